/*
 * Read-only entry for a book in the library recommendations. It holds display text plus a few int
 * counters and flags.
 */
package com.qb.shidu.data.bean.response;

/**
 * 描述：书库推荐的书籍条目。
 */
public class CommonBookBean {

    private int contentId;
    private String bookName;
    private String bookLogo;
    private String bookAuthor;
    private String bookSummary;
    /**
     * The score is text, shown as given rather than computed on.
     */
    private String bookScore;
    /**
     * A comment count that reads 0 if the response omitted it.
     */
    private int comments;
    private String bookStoreName;
    private String tagName;
    /**
     * An int flag for whether a video exists. An unfilled value reads as 0, and callers should
     * treat 0 as no video.
     */
    private int hasVideo;

    public int getContentId() {
        return contentId;
    }

    public String getBookName() {
        return bookName;
    }

    public String getBookLogo() {
        return bookLogo;
    }

    public String getBookAuthor() {
        return bookAuthor;
    }

    public String getBookSummary() {
        return bookSummary;
    }

    public String getBookScore() {
        return bookScore;
    }

    public int getComments() {
        return comments;
    }

    public String getBookStoreName() {
        return bookStoreName;
    }

    public String getTagName() {
        return tagName;
    }

    public int getHasVideo() {
        return hasVideo;
    }
}
