package com.qb.shidu.data.bean.response;

/**
 * 描述：频道详情，followed 为当前用户是否已关注（0 否，非 0 是）。
 */
public class ChannelDetailBean {

    private int followed;

    public int getFollowed() {
        return followed;
    }
}
