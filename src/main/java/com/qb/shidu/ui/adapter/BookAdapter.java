/*
 * Binds each CommonBookBean to a recom_good_item row in the bookstore list, and rows fade in as
 * they load; BaseQuickAdapter calls convert for every row shown.
 */
package com.qb.shidu.ui.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qb.shidu.R;
import com.qb.shidu.common.util.StringUtil;
import com.qb.shidu.data.bean.response.CommonBookBean;
import com.qb.shidu.ui.view.TagView;

/**
 * 书城的书籍列表：封面、书名、简介、分类与标签、作者与评论数、评分；整行点击交给列表的子项点击监听。
 */
public class BookAdapter extends BaseQuickAdapter<CommonBookBean, BaseViewHolder> {

    public BookAdapter() {
        super(R.layout.recom_good_item);
        openLoadAnimation(BaseQuickAdapter.ALPHAIN);
    }

    @Override
    protected void convert(BaseViewHolder helper, CommonBookBean item) {
        // The last line joins author and comment count; e.g. author A with 12 comments reads A 著/
        // 12条评论.
        helper.setText(R.id.txt_title, item.getBookName())
                .setText(R.id.txt_intro, item.getBookSummary())
                .setText(R.id.txt_comments, item.getBookAuthor() + " 著/ " + item.getComments() + "条评论");
        Glide.with(mContext).load(item.getBookLogo()).into((ImageView) helper.getView(R.id.image));
        // The video mark shows for any nonzero hasVideo value.
        helper.getView(R.id.iv_isvideo).setVisibility(item.getHasVideo() == 0 ? View.GONE : View.VISIBLE);

        TagView type = helper.getView(R.id.tag_booktype);
        // Each tag is hidden when its name fails StringUtil.isValidValue, but its text is still
        // set.
        type.setVisibility(StringUtil.isValidValue(item.getBookStoreName()) ? View.VISIBLE : View.GONE);
        type.setColorTag(item.getBookStoreName());
        TagView flag = helper.getView(R.id.tag_bookflag);
        flag.setVisibility(StringUtil.isValidValue(item.getTagName()) ? View.VISIBLE : View.GONE);
        flag.setGrayTag(item.getTagName());

        // 评分为 0 表示还没有评分
        boolean scored = !TextUtils.equals("0", item.getBookScore()) && !TextUtils.equals("0.0", item.getBookScore());
        // Only the exact strings 0 and 0.0 count as unscored: 8.5 reads 8.5 分, while 0 leaves the
        // label empty.
        helper.setText(R.id.txt_score, scored ? item.getBookScore() + " 分" : "");
        helper.addOnClickListener(R.id.layout_good_item);
    }
}
