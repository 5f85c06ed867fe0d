/*
 * Write-only request body; a field left unset stays 0 or null in the object that is sent.
 */
package com.qb.shidu.data.bean.request;

/**
 * 描述：发表评论/回复的请求体。contentId 为书籍id，replyCommentId 为被回复的评论id。
 */
public class CommentBody {

    private int contentId;
    private String commentContent;
    /**
     * If left unset, the reply target stays 0.
     */
    private int replyCommentId;
    /**
     * The session of the posting user, e.g. from ACacheUtil.getSessoinid().
     */
    private String sessionid;

    public void setContentId(int contentId) {
        this.contentId = contentId;
    }

    public void setCommentContent(String commentContent) {
        this.commentContent = commentContent;
    }

    public void setReplyCommentId(int replyCommentId) {
        this.replyCommentId = replyCommentId;
    }

    public void setSessionid(String sessionid) {
        this.sessionid = sessionid;
    }
}
