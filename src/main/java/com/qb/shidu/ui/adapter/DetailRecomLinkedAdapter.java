/*
 * Binds recommended books on a detail page into rows showing a cover image, a title and an author,
 * and passes the tapped row's book to a listener the caller sets. Rows fade in through the alpha
 * load animation.
 */
package com.qb.shidu.ui.adapter;

import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qb.shidu.R;
import com.qb.shidu.data.bean.response.RecommendInfo;

/**
 * @Description 详情页   相关推荐
 */
public class DetailRecomLinkedAdapter extends BaseQuickAdapter<RecommendInfo, BaseViewHolder> {

    public DetailRecomLinkedAdapter() {
        super(R.layout.detail_recom_linked_item);
        openLoadAnimation(BaseQuickAdapter.ALPHAIN);
    }

    @Override
    protected void convert(final BaseViewHolder helper, final RecommendInfo item) {
        ImageView imageView = helper.getView(R.id.recom_book_pic);
        Glide.with(imageView.getContext())
                .load(item.getBookLogo())
                .into(imageView);
        helper.setText(R.id.recom_book_name, item.getBookName());
        helper.setText(R.id.recom_book_author, item.getBookAuthor());

        // The listener is attached to the whole row and read only when the row is tapped. It is
        // called without a null check, so setOnItemClickListener must be called before any row can
        // be tapped.
        helper.getConvertView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mOnItemClickListener.onClick(item);
            }
        });
    }


    public interface OnItemClickListener {
        void onClick(RecommendInfo recommendInfo);
    }

    private OnItemClickListener mOnItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }
}
