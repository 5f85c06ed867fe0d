/*
 * Write-only request body for a rated review; unset ints stay 0 and unset strings stay null.
 */
package com.qb.shidu.data.bean.request;

/**
 * 描述：发表带评分的书评的请求体，star 为星级。
 */
public class CommentSendBody {

    private String commentContent;
    private int contentId;
    private String sessionid;
    /**
     * The star count is an int; no range is enforced here.
     */
    private int star;

    public void setCommentContent(String commentContent) {
        this.commentContent = commentContent;
    }

    public void setContentId(int contentId) {
        this.contentId = contentId;
    }

    public void setSessionid(String sessionid) {
        this.sessionid = sessionid;
    }

    public void setStar(int star) {
        this.star = star;
    }
}
