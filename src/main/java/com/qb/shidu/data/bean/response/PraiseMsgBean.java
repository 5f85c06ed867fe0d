/*
 * Read-only item in the like-notification list. Only getters are offered.
 */
package com.qb.shidu.data.bean.response;

/**
 * 描述：消息-点赞：点赞人、被赞内容、时间和对应的书籍id。
 */
public class PraiseMsgBean {

    private String content;
    private String praiseName;
    /**
     * The time is text, so the caller formats it.
     */
    private String time;
    /**
     * This is the book id, so the item can lead to that book's detail.
     */
    private int contentId;

    public String getContent() {
        return content;
    }

    public String getPraiseName() {
        return praiseName;
    }

    public String getTime() {
        return time;
    }

    public int getContentId() {
        return contentId;
    }
}
