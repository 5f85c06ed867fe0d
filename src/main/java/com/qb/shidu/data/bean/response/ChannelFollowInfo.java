/*
 * Read-only entry in the list of channels the user follows. It exposes the same channel fields as
 * ChannelBean under different names.
 */
package com.qb.shidu.data.bean.response;

/**
 * 描述：用户关注的频道条目：频道 id、名称、图标、简介。
 */
public class ChannelFollowInfo {

    /**
     * ChannelBean calls this key id. Here it is channelId.
     */
    private int channelId;
    private String name;
    private String photo;
    private String introduce;

    public int getChannelId() {
        return channelId;
    }

    public String getName() {
        return name;
    }

    public String getPhoto() {
        return photo;
    }

    public String getIntroduce() {
        return introduce;
    }
}
