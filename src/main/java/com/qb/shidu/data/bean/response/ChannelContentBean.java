/*
 * Read-only record for one book listed under a channel. It offers getters only, and an unfilled
 * int field reads as 0.
 */
package com.qb.shidu.data.bean.response;

/**
 * 描述：频道下的书籍条目：书名、封面、作者、简介。
 */
public class ChannelContentBean {

    /**
     * contentId is the book's key, the same name the other book entries in this package use for
     * it.
     */
    private int contentId;
    private String bookName;
    private String bookLogo;
    private String bookAuthor;
    private String bookSummary;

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
}
