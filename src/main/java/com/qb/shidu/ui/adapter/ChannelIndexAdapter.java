/*
 * Fills one book row per ChannelContentBean and registers layout_book as a clickable child. Taps
 * on it reach the item-child click listener the owning screen attaches to this adapter; they are
 * not handled here.
 */
package com.qb.shidu.ui.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qb.shidu.R;
import com.qb.shidu.data.bean.response.ChannelContentBean;

/**
 * Books of a channel's page: cover, name, author and summary; the row (layout_book) reports child
 * clicks.
 */
public class ChannelIndexAdapter extends BaseQuickAdapter<ChannelContentBean, BaseViewHolder> {

    public ChannelIndexAdapter() {
        super(R.layout.item_channel_book);
    }

    @Override
    protected void convert(BaseViewHolder helper, ChannelContentBean item) {
        helper.setText(R.id.txt_book_name, item.getBookName())
                .setText(R.id.txt_book_author, item.getBookAuthor())
                .setText(R.id.txt_book_summary, item.getBookSummary())
                .addOnClickListener(R.id.layout_book);
        ImageView cover = helper.getView(R.id.img_book_cover);
        // Glide's into() on a recycled ImageView replaces that view's earlier request, so an old
        // cover does not land in a reused row.
        Glide.with(cover.getContext()).load(item.getBookLogo()).into(cover);
    }
}
