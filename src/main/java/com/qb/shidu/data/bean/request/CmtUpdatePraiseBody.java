/*
 * Holds a session id, a comment id and an int op code. It has only the implicit no-argument
 * constructor, so callers fill it through the setters.
 */
package com.qb.shidu.data.bean.request;

import com.qb.shidu.common.base.BaseEntity;

public class CmtUpdatePraiseBody extends BaseEntity {

    private String sessionid;
    private int commentId;
    private int op;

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
