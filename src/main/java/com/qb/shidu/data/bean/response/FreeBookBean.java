/*
 * Read-only entry for a limited-time free book, holding just what a cover tile needs.
 */
package com.qb.shidu.data.bean.response;

/**
 * 描述：限时免费的书籍条目，hasVideo 1 表示有视频。
 */
public class FreeBookBean {

    private String bookName;
    private String bookLogo;
    /**
     * The caller checks this against 1. An absent key reads as 0, which means no video.
     */
    private int hasVideo;
    private int contentId;

    public String getBookName() {
        return bookName;
    }

    public String getBookLogo() {
        return bookLogo;
    }

    public int getHasVideo() {
        return hasVideo;
    }

    public int getContentId() {
        return contentId;
    }
}
