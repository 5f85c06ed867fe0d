/*
 * Holds a session id, a special id and an int op code. Unlike most of the request bodies here, it
 * does not extend BaseEntity, so these three fields are all it carries.
 */
package com.qb.shidu.data.bean.request;

public class UpdateSpecialCollectBody {

    private String sessionid;
    private int specialId;
    private int op;

    public String getSessionid() {
        return sessionid;
    }

    public void setSessionid(String sessionid) {
        this.sessionid = sessionid;
    }

    public int getSpecialId() {
        return specialId;
    }

    public void setSpecialId(int specialId) {
        this.specialId = specialId;
    }

    public int getOp() {
        return op;
    }

    public void setOp(int op) {
        this.op = op;
    }
}
