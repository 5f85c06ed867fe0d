/*
 * Fills each item_consumedetails row with a chapter name and reports taps on ll_item through the
 * adapter's child-click callback. Rows fade in with the alpha-in animation.
 */
package com.qb.shidu.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qb.shidu.R;
import com.qb.shidu.data.bean.response.ConsumeDetailsBean;

public class ConsumeDetailsAdapter extends BaseQuickAdapter<ConsumeDetailsBean, BaseViewHolder> {

    public ConsumeDetailsAdapter() {
        super(R.layout.item_consumedetails);
        openLoadAnimation(BaseQuickAdapter.ALPHAIN);
    }

    @Override
    protected void convert(BaseViewHolder helper, ConsumeDetailsBean item) {
        helper.setText(R.id.tv_title, item.getChapterName());
        helper.addOnClickListener(R.id.ll_item);
    }

}
