/*
 * Holds the same three values as CmtUpdatePraiseBody, a session id, a comment id and an int op,
 * but it can also be built in a single constructor call.
 */
package com.qb.shidu.data.bean.request;

import com.qb.shidu.common.base.BaseEntity;

public class UpdateReplyPraiseBody extends BaseEntity {

    private String sessionid;
    private int commentId;
    private int op;

    public UpdateReplyPraiseBody() {
    }

    /**
     * commentId and op are both ints, so swapping them still compiles. The order is sessionid,
     * commentId, op.
     */
    public UpdateReplyPraiseBody(String sessionid, int commentId, int op) {
        this.sessionid = sessionid;
        this.commentId = commentId;
        this.op = op;
    }

    public String getSessionid() {
        return sessionid;
    }

    public void setSessionid(String sessionid) {
        this.sessionid = sessionid;
    }

    public int getCommentId() {
        return commentId;
    }

    public void setCommentId(int commentId) {
        this.commentId = commentId;
    }

    public int getOp() {
        return op;
    }

    public void setOp(int op) {
        this.op = op;
    }
}
