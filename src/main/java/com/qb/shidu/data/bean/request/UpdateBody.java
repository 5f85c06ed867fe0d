/*
 * Holds a session id, a content id and an int op code, set through the setters after the implicit
 * no-argument constructor. It uses contentId where the two comment praise bodies use commentId.
 */
package com.qb.shidu.data.bean.request;

import com.qb.shidu.common.base.BaseEntity;

public class UpdateBody extends BaseEntity {

    private String sessionid;
    private int contentId;
    private int op;

    public String getSessionid() {
        return sessionid;
    }

    public void setSessionid(String sessionid) {
        this.sessionid = sessionid;
    }

    public int getContentId() {
        return contentId;
    }

    public void setContentId(int contentId) {
        this.contentId = contentId;
    }

    public int getOp() {
        return op;
    }

    public void setOp(int op) {
        this.op = op;
    }
}
