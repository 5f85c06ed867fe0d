package com.qb.shidu.data.bean.response;

/**
 * 描述：用户关注的频道条目。
 */
public class ChannelFollowInfo {

    private int channelId;

    public int getChannelId() {
        return channelId;
    }
}
