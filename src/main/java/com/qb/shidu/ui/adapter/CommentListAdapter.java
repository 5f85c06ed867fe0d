/*
 * Binds top-level comments into rows with avatar, star rating, and praise, downvote and reply
 * counts. Reply and content taps open CommentDetailActivity with the comment and the contentId set
 * through initContentId. Praise and downvote taps go to the OnCommentItemClickListener. As in each
 * row, the bean is stored as the view tag, and shared listeners read it back. Without an
 * initContentId call, taps send content id 0.
 */
package com.qb.shidu.ui.adapter;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qb.shidu.R;
import com.qb.shidu.common.util.ACacheUtil;
import com.qb.shidu.common.util.StringUtil;
import com.qb.shidu.data.bean.response.CommentInfo;
import com.qb.shidu.ui.activity.CommentDetailActivity;
import com.qb.shidu.ui.widget.StarBar;

import jp.wasabeef.glide.transformations.CropCircleTransformation;

public class CommentListAdapter extends BaseQuickAdapter<CommentInfo, BaseViewHolder> {
    private OnCommentItemClickListener mItemClickListener;
    /**
     * Holds 0 until initContentId is called, and is read only when a detail intent is built.
     */
    private int contentId;

    /**
     * The adapter passes status 1 to starClick and status 2 to downvoteClick.
     */
    public interface OnCommentItemClickListener {
        void replyClick(int commentId, String nickName, CommentInfo item);

        void starClick(int commentId, int status, CommentInfo item);

        void downvoteClick(int commentId, int status, CommentInfo item);
    }

    public CommentListAdapter() {
        super(R.layout.comment_list_item);
        openLoadAnimation(BaseQuickAdapter.ALPHAIN);
    }

    /**
     * The comment goes under "comment_info", so putExtra needs CommentInfo to be Serializable or
     * Parcelable. The book's id goes under "content_id".
     */
    private View.OnClickListener replyClickEvent = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            CommentInfo item = (CommentInfo) v.getTag();
            if (null != item) {
                Intent intent = new Intent(mContext, CommentDetailActivity.class);
                intent.putExtra("comment_info", item);
                intent.putExtra("content_id", contentId);
                mContext.startActivity(intent);
            }
        }
    };

    private View.OnClickListener upvoteClickEvent = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            CommentInfo item = (CommentInfo) v.getTag();
            if (null != item) {

                // A praise tap is forwarded with status 1 only when the user id in ACacheUtil
                // differs from the comment author's.
                if (ACacheUtil.getUserId() != item.getUserId()) {
                    if (null != mItemClickListener) {
                        mItemClickListener.starClick(item.getCommentId(), 1, item);
                    }
                }
            }
        }
    };

    private View.OnClickListener downvoteClickEvent = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            CommentInfo item = (CommentInfo) v.getTag();
            if (null != item) {

                // Under the same own-comment check, a downvote is forwarded with status 2 and the
                // bean.
                if (ACacheUtil.getUserId() != item.getUserId()) {
                    if (null != mItemClickListener) {
                        mItemClickListener.downvoteClick(item.getCommentId(), 2, item);
                    }
                }
            }
        }
    };

    /**
     * A tap on the content opens the same detail screen with the same extras as a tap on reply.
     */
    private View.OnClickListener detailClickEvent = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            CommentInfo item = (CommentInfo) v.getTag();
            if (null != item) {
                Intent intent = new Intent(mContext, CommentDetailActivity.class);
                intent.putExtra("comment_info", item);
                intent.putExtra("content_id", contentId);
                mContext.startActivity(intent);
            }
        }
    };

    @Override
    protected void convert(BaseViewHolder helper, CommentInfo item) {
        initDrawable();
        ImageView imageView = helper.getView(R.id.comment_item_avator);
        // Falls back to the default avatar when the photo URL is not valid. Either image is
        // cropped to a circle.
        Glide.with(imageView.getContext()).load(StringUtil.isValidValue(item.getUserPhoto()) ? item.getUserPhoto() : R.mipmap.ic_avatar_default)
                .bitmapTransform(new CropCircleTransformation(imageView.getContext()))
                .into(imageView);

        // Each count shows a word at 0, "1万+" at 10000 or more, and the number otherwise. Treads
        // of 0 show "反对", 9999 shows "9999", and 12000 shows "1万+".
        helper.setText(R.id.comment_item_username, item.getUserName())
                .setText(R.id.comment_item_content, item.getCommentContent())
                .setText(R.id.comment_item_time, item.getCreateTime())
                .setText(R.id.comment_item_star_size, item.getCommentPraises() == 0 ? "赞成" : (item.getCommentPraises() >= 10000 ? "1万+" : item
                        .getCommentPraises() + ""))
                .setText(R.id.comment_item_downvote, item.getCommentTread() == 0 ? "反对" : (item.getCommentTread() >= 10000 ? "1万+" : item
                        .getCommentTread() + ""))
                .setText(R.id.comment_item_reply, item.getReplyCommentNumber() == 0 ? "回复" : (item.getReplyCommentNumber() >= 10000 ? "1万+" : item
                        .getReplyCommentNumber() + ""));
        // The comment's own star value is shown on the StarBar.
        StarBar starBar = helper.getView(R.id.ratingbar);
        starBar.setStar(item.getStar());

        TextView starView = helper.getView(R.id.comment_item_star_size);
        // Praise and downvote each get the red selected icon and text when set, and the grey
        // default ones when 0.
        if (item.getCommentPraised() == 0) {
            setDrawable(starView, upvoteNormal);
            starView.setTextColor(Color.parseColor("#FF888888"));
        } else {
            setDrawable(starView, upvoteSelected);
            starView.setTextColor(Color.parseColor("#FFFF3131"));
        }
        TextView downvoteView = helper.getView(R.id.comment_item_downvote);
        if (item.getCommentIsTread() == 0) {
            setDrawable(downvoteView, downvoteNormal);
            downvoteView.setTextColor(Color.parseColor("#FF888888"));
        } else {
            setDrawable(downvoteView, downvoteSelected);
            downvoteView.setTextColor(Color.parseColor("#FFFF3131"));
        }

        // The divider is dropped on the last row; a recycled row that was once last shows it again.
        if (getItemCount() == helper.getLayoutPosition() + 1) {
            helper.setVisible(R.id.view_line, false);
        } else {
            helper.setVisible(R.id.view_line, true);
        }

        // The tags are set before the listeners, because the shared listeners find the row's bean
        // only through them.
        helper.getView(R.id.comment_item_reply).setTag(item);
        helper.getView(R.id.comment_item_star_size).setTag(item);
        helper.getView(R.id.comment_item_downvote).setTag(item);
        helper.getView(R.id.comment_item_content).setTag(item);

        helper.getView(R.id.comment_item_reply).setOnClickListener(replyClickEvent);
        helper.getView(R.id.comment_item_star_size).setOnClickListener(upvoteClickEvent);
        helper.getView(R.id.comment_item_downvote).setOnClickListener(downvoteClickEvent);
        helper.getView(R.id.comment_item_content).setOnClickListener(detailClickEvent);

        // setOnClickListener above makes both views clickable on every bind. When either vote is
        // set, praise and downvote are both turned off for this row.
        if (item.getCommentPraised() == 1 || item.getCommentIsTread() == 1) {
            starView.setClickable(false);
            downvoteView.setClickable(false);
        }
    }

    /**
     * These drawables are loaded once and shared by every row's TextViews.
     */
    private Drawable upvoteNormal, upvoteSelected, downvoteNormal, downvoteSelected;

    /**
     * upvoteNormal alone marks whether all four drawables have been loaded.
     */
    private void initDrawable() {
        if (upvoteNormal == null) {
            upvoteNormal = ContextCompat.getDrawable(mContext, R.mipmap.ic_upvote_default_small);
            upvoteSelected = ContextCompat.getDrawable(mContext, R.mipmap.ic_upvote_selected_small);
            downvoteNormal = ContextCompat.getDrawable(mContext, R.mipmap.ic_downvote_default_small);
            downvoteSelected = ContextCompat.getDrawable(mContext, R.mipmap.ic_downvote_selected_small);
        }
    }

    /**
     * setCompoundDrawables draws nothing without bounds, so the bounds are set to the drawable's
     * minimum size first.
     */
    private void setDrawable(TextView textView, Drawable drawable) {
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        textView.setCompoundDrawables(drawable, null, null, null);
    }

    /**
     * 设置评论点击监听
     */
    public void setItemClickListener(OnCommentItemClickListener listener) {
        mItemClickListener = listener;
    }

    /**
     * The stored id is read only when a tap builds an intent, so it can be set any time before the
     * first tap.
     */
    public void initContentId(int contentId) {
        this.contentId = contentId;
    }
}
