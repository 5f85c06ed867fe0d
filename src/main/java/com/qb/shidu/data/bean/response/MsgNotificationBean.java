/*
 * Read-only system notice with a title, a body and a send time.
 */
package com.qb.shidu.data.bean.response;

/**
 * 描述：消息-系统通知。
 */
public class MsgNotificationBean {

    private String title;
    private String content;
    /**
     * The time is text, so the caller formats it.
     */
    private String sendTime;

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getSendTime() {
        return sendTime;
    }
}
