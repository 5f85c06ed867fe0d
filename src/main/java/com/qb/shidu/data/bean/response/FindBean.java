/*
 * Holds one book entry's display data: name, author, an int count, logo, channel name, video flag
 * and video image, plus the book's contentId. All accessors pass values through unchanged, and no
 * field is validated or derived from another.
 */
package com.qb.shidu.data.bean.response;

import com.qb.shidu.common.base.BaseEntity;

public class FindBean extends BaseEntity {
    /**
     * bookName : 一念永恒
     * bookAuthor : 耳根
     * bookNum : 5226
     * bookLogo : 字符串
     * channelName : 分类
     * hasVideo : 1 是否有视频
     * videoPhoto : 视频图片
     */

    private String bookName;
    private String bookAuthor;
    private int bookNum;
    private String bookLogo;
    private String channelName;
    /**
     * A raw int code with no boolean accessor, 0 until set.
     */
    private int hasVideo;
    /**
     * An image path or link as a string, null until set, and kept separate from bookLogo.
     */
    private String videoPhoto;
    /**
     * An int id that is 0 until set, so within this class a 0 cannot be told apart from a value
     * that was never filled in.
     */
    private int contentId; // 书籍id

    public int getContentId() {
        return contentId;
    }

    public void setContentId(int contentId) {
        this.contentId = contentId;
    }

    public String getVideoPhoto() {
        return videoPhoto;
    }

    public void setVideoPhoto(String videoPhoto) {
        this.videoPhoto = videoPhoto;
    }

    public String getBookName() {
        return bookName;
    }

    public void setBookName(String bookName) {
        this.bookName = bookName;
    }

    public String getBookAuthor() {
        return bookAuthor;
    }

    public void setBookAuthor(String bookAuthor) {
        this.bookAuthor = bookAuthor;
    }

    public int getBookNum() {
        return bookNum;
    }

    public void setBookNum(int bookNum) {
        this.bookNum = bookNum;
    }

    public String getBookLogo() {
        return bookLogo;
    }

    public void setBookLogo(String bookLogo) {
        this.bookLogo = bookLogo;
    }

    public String getChannelName() {
        return channelName;
    }

    public void setChannelName(String channelName) {
        this.channelName = channelName;
    }

    public int getHasVideo() {
        return hasVideo;
    }

    public void setHasVideo(int hasVideo) {
        this.hasVideo = hasVideo;
    }
}
