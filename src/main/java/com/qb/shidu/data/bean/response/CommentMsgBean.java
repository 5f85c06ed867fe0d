/*
 * Read-only item in the comment-reply message list. It pairs the other person's reply with the
 * user's own earlier text.
 */
package com.qb.shidu.data.bean.response;

/**
 * 描述：消息-评论回复：回复人、回复内容、回复时间，以及我的原评论内容。
 */
public class CommentMsgBean {

    private String replyName;
    private int replyCommentId;
    private String replyContent;
    private String content;
    /**
     * The time is text, so the caller formats it.
     */
    private String replyTime;

    public String getReplyName() {
        return replyName;
    }

    public int getReplyCommentId() {
        return replyCommentId;
    }

    public String getReplyContent() {
        return replyContent;
    }

    public String getContent() {
        return content;
    }

    public String getReplyTime() {
        return replyTime;
    }
}
