/*
 * Binds search results into rows showing title, author, category and word count, loads each cover
 * with Glide, and opens DetailActivity for the tapped book.
 */
package com.qb.shidu.ui.adapter;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qb.shidu.R;
import com.qb.shidu.common.util.StringUtil;
import com.qb.shidu.data.bean.response.Book;
import com.qb.shidu.ui.activity.DetailActivity;

public class SearchResultAdapter extends BaseQuickAdapter<Book, BaseViewHolder> {


    public SearchResultAdapter() {
        super(R.layout.search_result_item);
        openLoadAnimation(BaseQuickAdapter.ALPHAIN);
    }

    @Override
    protected void convert(BaseViewHolder helper, final Book item) {
        helper.setText(R.id.txt_book_title, item.getBookName())
                .setText(R.id.txt_book_author, "作者：" + item.getBookAuthor())
                .setText(R.id.txt_book_channel, "分类：" + item.getChannelName())
                .setText(R.id.txt_book_count, "字数：" + StringUtil.getNumStr(item.getBookNum()));

        ImageView imgBookCover = helper.getView(R.id.img_book_cover);
        // Glide is keyed to the cover view's context, so the load follows that context's
        // lifecycle.
        Glide.with(imgBookCover.getContext()).load(item.getBookLogo()).into(imgBookCover);

        // The listener captures this bind's Book, and each rebind of a recycled row replaces it
        // with one for the new item.
        helper.getConvertView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //item点击事件
                Intent intent = new Intent(view.getContext(), DetailActivity.class);
                // The book is passed by its content id under the key "content_id", the same key
                // SpecialDetailAdapter uses for its book link.
                intent.putExtra("content_id", item.getContentId());
                view.getContext().startActivity(intent);
            }
        });
    }
}
