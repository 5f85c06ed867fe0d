/*
 * Binds each system notice into a row with its title, content and send time, setting the texts
 * exactly as the bean returns them. The row adds no click handling of its own, and rows fade in
 * through the alpha load animation.
 */
package com.qb.shidu.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qb.shidu.R;
import com.qb.shidu.data.bean.response.MsgNotificationBean;

/**
 * @Description 系统通知消息列表
 */
public class MsgNotificationAdapter extends BaseQuickAdapter<MsgNotificationBean, BaseViewHolder> {

    public MsgNotificationAdapter() {
        super(R.layout.item_msg_notification);
        openLoadAnimation(BaseQuickAdapter.ALPHAIN);
    }

    @Override
    protected void convert(BaseViewHolder helper, MsgNotificationBean item) {
        helper.setText(R.id.txt_notice_content,item.getContent())
                .setText(R.id.txt_notice_title,item.getTitle())
                .setText(R.id.txt_time,item.getSendTime());
    }
}
