/*
 * Read-only slide; its contentId matches Book.getContentId() of the target book.
 */
package com.qb.shidu.data.bean.response;

/**
 * 描述：轮播图：图片地址和点击跳转的书籍id。
 */
public class Banner {

    private String photo;
    private int contentId;

    public String getPhoto() {
        return photo;
    }

    public int getContentId() {
        return contentId;
    }
}
