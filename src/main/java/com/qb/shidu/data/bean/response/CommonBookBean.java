package com.qb.shidu.data.bean.response;

/**
 * 描述：书库推荐的书籍条目。
 */
public class CommonBookBean {

    private int contentId;

    public int getContentId() {
        return contentId;
    }
}
