/*
 * Mutable book record with getters and setters; because it is Serializable and has only int and
 * String fields, a whole Book can be written into a Bundle or Intent extra and rebuilt on the next
 * screen.
 */
package com.qb.shidu.data.bean.response;

import java.io.Serializable;

/**
 * 描述：书籍信息（推荐、搜索结果；详情页也用它把书的信息传给阅读、购买、评论页）。
 * bookNum 为字数；bookFinish 1 已完结；txtIsCharge 0 免费；collected 0 未收藏，1 已收藏。
 */
public class Book implements Serializable {

    /**
     * The same book id that CommentBody, CommentSendBody and UpdateCollectBody send as contentId.
     */
    private int contentId;
    private String bookName;
    private String bookLogo;
    private String bookAuthor;
    private String bookStoreName;
    /**
     * A raw count; no formatting happens here.
     */
    private int bookNum;
    private String channelName;
    /**
     * An integer flag rather than a boolean; compare it against 1.
     */
    private int bookFinish;
    private String shareUrl;
    private String bookSummary;
    private int txtIsCharge;
    private int collected;

    public int getContentId() {
        return contentId;
    }

    public void setContentId(int contentId) {
        this.contentId = contentId;
    }

    public String getBookName() {
        return bookName;
    }

    public void setBookName(String bookName) {
        this.bookName = bookName;
    }

    public String getBookLogo() {
        return bookLogo;
    }

    public void setBookLogo(String bookLogo) {
        this.bookLogo = bookLogo;
    }

    public String getBookAuthor() {
        return bookAuthor;
    }

    public void setBookAuthor(String bookAuthor) {
        this.bookAuthor = bookAuthor;
    }

    public String getBookStoreName() {
        return bookStoreName;
    }

    public void setBookStoreName(String bookStoreName) {
        this.bookStoreName = bookStoreName;
    }

    public int getBookNum() {
        return bookNum;
    }

    public void setBookNum(int bookNum) {
        this.bookNum = bookNum;
    }

    public String getChannelName() {
        return channelName;
    }

    public int getBookFinish() {
        return bookFinish;
    }

    public void setBookFinish(int bookFinish) {
        this.bookFinish = bookFinish;
    }

    public void setShareUrl(String shareUrl) {
        this.shareUrl = shareUrl;
    }

    public void setBookSummary(String bookSummary) {
        this.bookSummary = bookSummary;
    }

    public void setTxtIsCharge(int txtIsCharge) {
        this.txtIsCharge = txtIsCharge;
    }

    public void setCollected(int collected) {
        this.collected = collected;
    }
}
