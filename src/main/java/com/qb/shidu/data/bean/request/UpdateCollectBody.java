/*
 * Write-only request body that changes one book's collected state for the session's user.
 */
package com.qb.shidu.data.bean.request;

/**
 * 描述：更新书籍收藏的请求体，op 2 为删除收藏。
 */
public class UpdateCollectBody {

    private int contentId;
    private int op;
    private String sessionid;

    public void setContentId(int contentId) {
        this.contentId = contentId;
    }

    public void setOp(int op) {
        this.op = op;
    }

    public void setSessionid(String sessionid) {
        this.sessionid = sessionid;
    }
}
