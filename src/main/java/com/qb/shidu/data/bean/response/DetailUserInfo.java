/*
 * Holds two int flags, collected and praised, stored as raw codes with no conversion to boolean.
 * Both are 0 until set.
 */
package com.qb.shidu.data.bean.response;

import com.qb.shidu.common.base.BaseEntity;

/**
 * 描述：评论/回复是否被当前用户点赞/收藏
 */
public class DetailUserInfo extends BaseEntity {


    /**
     * collected : 1   0：否，1：是
     * praised : 1   0：否，1：是
     */

    private int collected;
    private int praised;

    public int getCollected() {
        return collected;
    }

    public void setCollected(int collected) {
        this.collected = collected;
    }

    public int getPraised() {
        return praised;
    }

    public void setPraised(int praised) {
        this.praised = praised;
    }
}
