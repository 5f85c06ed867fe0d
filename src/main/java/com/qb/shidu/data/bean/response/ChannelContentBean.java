package com.qb.shidu.data.bean.response;

/**
 * 描述：频道下的书籍条目。
 */
public class ChannelContentBean {

    private int contentId;

    public int getContentId() {
        return contentId;
    }
}
