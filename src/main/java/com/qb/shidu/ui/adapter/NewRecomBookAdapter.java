/*
 * Binds each newly recommended book into a cell with its name and a center-cropped cover. The
 * video marker shows only when hasVideo is exactly 1; any other value hides it. The
 * recom_new_book_item view is registered as a child click, leaving what a tap does to the
 * adapter's child-click listener.
 */
package com.qb.shidu.ui.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qb.shidu.R;
import com.qb.shidu.data.bean.response.FreeBookBean;

/**
 * @Description 最新推荐列表
 */
public class NewRecomBookAdapter extends BaseQuickAdapter<FreeBookBean, BaseViewHolder> {

    public NewRecomBookAdapter() {
        super(R.layout.recom_new_book_item);
        openLoadAnimation(BaseQuickAdapter.ALPHAIN);
    }

    @Override
    protected void convert(BaseViewHolder helper, FreeBookBean item) {
        //最新推荐
        helper.setText(R.id.book_name, item.getBookName());
        ImageView bookImg = helper.getView(R.id.book_pic);
        Glide.with(bookImg.getContext()).load(item.getBookLogo()).centerCrop()
                .into(bookImg);
        helper.setVisible(R.id.iv_isvideo, item.getHasVideo() == 1);
        helper.addOnClickListener(R.id.recom_new_book_item);
    }
}
