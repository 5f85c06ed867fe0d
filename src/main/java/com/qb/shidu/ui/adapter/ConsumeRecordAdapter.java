/*
 * Binds each purchase record into an item_consumerecord row with its link number, creation time,
 * book, chapter count and amount spent. Taps on ll_item go to the child-click callback.
 */
package com.qb.shidu.ui.adapter;

import android.annotation.SuppressLint;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qb.shidu.R;
import com.qb.shidu.common.util.DateUtil;
import com.qb.shidu.data.bean.response.ConsumeRecordBean;

public class ConsumeRecordAdapter extends BaseQuickAdapter<ConsumeRecordBean, BaseViewHolder> {

    public ConsumeRecordAdapter() {
        super(R.layout.item_consumerecord);
        openLoadAnimation(BaseQuickAdapter.ALPHAIN);
    }

    @SuppressLint("DefaultLocale")
    @Override
    protected void convert(BaseViewHolder helper, ConsumeRecordBean item) {
        // createDate must be a millisecond count, because Long.parseLong throws otherwise. Five
        // chapters show "共购买5章", and money 3 shows "-3.00" in the default locale.
        helper.setText(R.id.tv_record_code, item.getLinkNo())
                .setText(R.id.tv_record_time, DateUtil.getDateTimeFromMillisecond(Long.parseLong(item.getCreateDate())))
                .setText(R.id.tv_book_title, item.getBookName())
                .setText(R.id.tv_record_title, "共购买" + item.getChapterCounts() + "章")
                .setText(R.id.tv_money, "-" + String.format("%.2f", item.getMoney()));
        helper.addOnClickListener(R.id.ll_item);
    }

}
