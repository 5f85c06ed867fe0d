/*
 * Read-only entry for a bookmarked book. It mixes display text with small int flags, and callers
 * turn those flags into tags and labels.
 */
package com.qb.shidu.data.bean.response;

/**
 * 描述：收藏的书籍条目。hasTxt 0 为无文字版；txtIsCharge 0 免费；purchaseStatus 交给 TagView.setBuyTag。
 */
public class CollectResponse {

    /**
     * contentId is the book's key, shared by name with the other book entries in this package.
     */
    private int contentId;
    private String bookName;
    private String bookSummary;
    private String bookAuthor;
    private int comments;
    /**
     * The score is kept as text, unlike the int counts, so it is shown exactly as given and not
     * computed on.
     */
    private String bookScore;
    private String bookLogo;
    private String bookStoreName;
    private String tagName;
    /**
     * hasTxt and txtIsCharge are separate int flags. If the response leaves them out they read as
     * 0, which the class comment maps to no text version and free.
     */
    private int hasTxt;
    private int txtIsCharge;
    /**
     * The raw int is handed on unchanged. This class does not interpret it.
     */
    private int purchaseStatus;

    public int getContentId() {
        return contentId;
    }

    public String getBookName() {
        return bookName;
    }

    public String getBookSummary() {
        return bookSummary;
    }

    public String getBookAuthor() {
        return bookAuthor;
    }

    public int getComments() {
        return comments;
    }

    public String getBookScore() {
        return bookScore;
    }

    public String getBookLogo() {
        return bookLogo;
    }

    public String getBookStoreName() {
        return bookStoreName;
    }

    public String getTagName() {
        return tagName;
    }

    public int getHasTxt() {
        return hasTxt;
    }

    public int getTxtIsCharge() {
        return txtIsCharge;
    }

    public int getPurchaseStatus() {
        return purchaseStatus;
    }
}
