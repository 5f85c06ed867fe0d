/*
 * Read-only related book on the detail page. It must be Serializable because DetailResponse holds
 * a List of these and is itself serialized whole.
 */
package com.qb.shidu.data.bean.response;

import java.io.Serializable;

/**
 * 描述：详情页的相关推荐书籍。
 */
public class RecommendInfo implements Serializable {

    /**
     * contentId is the key used to open this book's own detail.
     */
    private int contentId;
    private String bookLogo;
    private String bookName;
    private String bookAuthor;

    public int getContentId() {
        return contentId;
    }

    public String getBookLogo() {
        return bookLogo;
    }

    public String getBookName() {
        return bookName;
    }

    public String getBookAuthor() {
        return bookAuthor;
    }
}
