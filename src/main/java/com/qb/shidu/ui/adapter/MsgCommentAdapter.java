/*
 * Binds each reply notification into a row showing the reply, the replier's name, the user's own
 * comment after a "我的评论： " prefix, and the reply time. Taps on layout_comment are registered as
 * child clicks, so they go to the child-click listener set on the adapter instead of being handled
 * here.
 */
package com.qb.shidu.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qb.shidu.R;
import com.qb.shidu.data.bean.response.CommentMsgBean;

/**
 * @Description 回复消息列表
 */
public class MsgCommentAdapter extends BaseQuickAdapter<CommentMsgBean, BaseViewHolder> {

    public MsgCommentAdapter() {
        super(R.layout.item_msg_comment);
        openLoadAnimation(BaseQuickAdapter.ALPHAIN);
    }

    @Override
    protected void convert(BaseViewHolder helper, CommentMsgBean item) {
        helper.setText(R.id.txt_comment_content,item.getReplyContent())
                .setText(R.id.txt_comment_name,item.getReplyName())
                .setText(R.id.txt_my_comment,"我的评论： "+item.getContent())
                .setText(R.id.txt_comment_time,item.getReplyTime());
        helper.addOnClickListener(R.id.layout_comment);
    }
}
