/*
 * Binds each like notification into a row showing the liked content, the name of the person who
 * liked it, and the time. layout_comment is registered as a child click, so taps go to the
 * adapter's child-click listener.
 */
package com.qb.shidu.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qb.shidu.R;
import com.qb.shidu.data.bean.response.PraiseMsgBean;

/**
 * @Description 点赞消息列表
 */
public class MsgPraiseAdapter extends BaseQuickAdapter<PraiseMsgBean, BaseViewHolder> {

    public MsgPraiseAdapter() {
        super(R.layout.item_msg_parise);
        openLoadAnimation(BaseQuickAdapter.ALPHAIN);
    }

    @Override
    protected void convert(BaseViewHolder helper, PraiseMsgBean item) {
        helper.setText(R.id.txt_comment_content,item.getContent())
                .setText(R.id.txt_comment_name,item.getPraiseName())
                .setText(R.id.txt_comment_time,item.getTime());
        helper.addOnClickListener(R.id.layout_comment);
    }
}
