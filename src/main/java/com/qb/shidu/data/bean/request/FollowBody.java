/*
 * Write-only request body; op must be 1 or 2 as above, and nothing here rejects other numbers.
 */
package com.qb.shidu.data.bean.request;

/**
 * 描述：关注/取消关注频道的请求体，op 1 关注，2 取消关注。
 */
public class FollowBody {

    private String sessionid;
    private int channelId;
    private int op;

    public void setSessionid(String sessionid) {
        this.sessionid = sessionid;
    }

    public void setChannelId(int channelId) {
        this.channelId = channelId;
    }

    public void setOp(int op) {
        this.op = op;
    }
}
