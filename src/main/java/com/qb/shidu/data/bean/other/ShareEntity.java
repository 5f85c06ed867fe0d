/*
 * Mutable holder the share dialog reads; every field starts null and is filled through setters
 * before use.
 */
package com.qb.shidu.data.bean.other;

import android.app.Activity;

/**
 * 描述：分享内容（分享弹窗使用）：发起分享的页面、图片地址、链接、标题和摘要。
 */
public class ShareEntity {

    /**
     * Holds the Activity itself, so the entity should not outlive that screen.
     */
    private Activity activity;
    /**
     * Image and link are address strings; nothing here checks their format.
     */
    private String imgUrl;
    private String linkUrl;
    private String title;
    private String content;

    public Activity getActivity() {
        return activity;
    }

    public void setActivity(Activity activity) {
        this.activity = activity;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public String getLinkUrl() {
        return linkUrl;
    }

    public void setLinkUrl(String linkUrl) {
        this.linkUrl = linkUrl;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
