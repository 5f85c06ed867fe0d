/*
 * Read-only holder for one channel's detail page, with no setters. An unfilled int field reads as
 * 0 and an unfilled text field reads as null.
 */
package com.qb.shidu.data.bean.response;

/**
 * 描述：频道详情，名称、图标、简介、书数、关注人数；followed 为当前用户是否已关注（0 否，非 0 是）。
 */
public class ChannelDetailBean {

    /**
     * This is an int flag, not a boolean, so test it against zero rather than against 1.
     */
    private int followed;
    private String name;
    private String photo;
    private String introduce;
    /**
     * These are plain counts. Both read 0 if the response never filled them.
     */
    private int bookCount;
    private int followers;

    public int getFollowed() {
        return followed;
    }

    public String getName() {
        return name;
    }

    public String getPhoto() {
        return photo;
    }

    public String getIntroduce() {
        return introduce;
    }

    public int getBookCount() {
        return bookCount;
    }

    public int getFollowers() {
        return followers;
    }
}
