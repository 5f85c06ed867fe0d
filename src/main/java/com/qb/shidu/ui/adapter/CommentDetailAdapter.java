/*
 * Binds the replies of one comment into comment_list_item rows and hides the rating bar and
 * downvote view from that layout. Each row stores its bean as the tag of the reply and praise
 * views. Shared click listeners read that tag back and call the listener given to
 * setItemClickListener. The name header compares each reply's target user with the commentUserId
 * given to the constructor. The vote drawables are loaded on the first bind.
 */
package com.qb.shidu.ui.adapter;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qb.shidu.R;
import com.qb.shidu.common.util.ACacheUtil;
import com.qb.shidu.common.util.StringUtil;
import com.qb.shidu.data.bean.response.CommentAllInfo;

import jp.wasabeef.glide.transformations.CropCircleTransformation;

public class CommentDetailAdapter extends BaseQuickAdapter<CommentAllInfo.CommentInfoBean, BaseViewHolder> {
    private OnCommentItemClickListener mItemClickListener;
    /**
     * Stays 0 when the no-argument constructor is used. Then only items whose replyUserId is 0
     * show the plain name.
     */
    private int commentUserId;

    /**
     * The adapter passes status 1 to starClick and status 2 to downvoteClick.
     */
    public interface OnCommentItemClickListener {
        void replyClick(int commentId, String nickName, CommentAllInfo.CommentInfoBean item);

        void starClick(int commentId, int status, CommentAllInfo.CommentInfoBean item);

        void downvoteClick(int commentId, int status);
    }

    public CommentDetailAdapter() {
        super(R.layout.comment_list_item);
        openLoadAnimation(BaseQuickAdapter.ALPHAIN);
    }

    public CommentDetailAdapter(int commentUserId) {
        super(R.layout.comment_list_item);
        openLoadAnimation(BaseQuickAdapter.ALPHAIN);
        this.commentUserId = commentUserId;
    }

    /**
     * One instance serves every row. The bean comes from the view tag that convert sets, so a tap
     * reports the item the row shows now.
     */
    private View.OnClickListener replyClickEvent = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            CommentAllInfo.CommentInfoBean item = (CommentAllInfo.CommentInfoBean) v.getTag();
            if (null != item) {
                if (null != mItemClickListener) {
                    mItemClickListener.replyClick(item.getCommentId(), item.getUserName(), item);
                }
            }
        }
    };

    private View.OnClickListener upvoteClickEvent = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            CommentAllInfo.CommentInfoBean item = (CommentAllInfo.CommentInfoBean) v.getTag();
            if (null != item) {

                // A praise tap is forwarded with status 1 only when the user id in ACacheUtil
                // differs from the comment author's. Taps on one's own comment do nothing.
                if (ACacheUtil.getUserId() != item.getUserId()) {
                    if (null != mItemClickListener) {
                        mItemClickListener.starClick(item.getCommentId(), 1, item);
                    }
                }
            }
        }
    };

    /**
     * Forwards downvoteClick with status 2 under the same own-comment check as a praise tap.
     */
    private View.OnClickListener downvoteClickEvent = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            CommentAllInfo.CommentInfoBean item = (CommentAllInfo.CommentInfoBean) v.getTag();
            if (null != item) {

                if (ACacheUtil.getUserId() != item.getUserId()) {
                    if (null != mItemClickListener) {
                        mItemClickListener.downvoteClick(item.getCommentId(), 2);
                    }
                }
            }
        }
    };

    @Override
    protected void convert(BaseViewHolder helper, CommentAllInfo.CommentInfoBean item) {
        // setDrawable below needs these drawables to be non-null, so they are loaded before any
        // row is drawn.
        initDrawable();
        ImageView imageView = helper.getView(R.id.comment_item_avator);
        // For a null item nothing is bound, and the row keeps whatever it showed before.
        if (null != item) {
            Glide.with(imageView.getContext()).
                    load(StringUtil.isValidValue(item.getUserPhoto()) ? item.getUserPhoto() : R.mipmap.ic_avatar_default)
                    .bitmapTransform(new CropCircleTransformation(imageView.getContext()))
                    .into(imageView);

            // The praise label shows "赞成" at 0, "1万+" at 10000 or more, and the number otherwise,
            // so 42 shows "42".
            helper.setText(R.id.comment_item_time, item.getCreateTime())
                    .setText(R.id.comment_item_content, item.getCommentContent())
                    .setText(R.id.comment_item_star_size, item.getCommentPraises() == 0 ? "赞成" : (item.getCommentPraises() >= 10000 ? "1万+" : item.getCommentPraises() + ""));
            helper.setVisible(R.id.ratingbar, false);

            helper.setVisible(R.id.comment_item_downvote, false);

            TextView tv = helper.getView(R.id.comment_item_username);
            // A reply to the current comment's user shows just the name. Otherwise it shows "name
            // 回复 replied-name" with grey inline HTML; the names are escaped, so they show as typed.
            if (commentUserId == item.getReplyUserId()) {
                tv.setText(item.getUserName());
            } else {
                // String.valueOf turns a null name into the text "null" before escaping.
                tv.setText(Html.fromHtml(TextUtils.htmlEncode(String.valueOf(item.getUserName())) + "<font color='#323030'>  回复  </font>"
                        + TextUtils.htmlEncode(String.valueOf(item.getReplyUserName()))));
            }

            // The divider is hidden on the last row only; a recycled row that was once last shows
            // it again.
            if (getItemCount() == helper.getLayoutPosition() + 1) {
                helper.setVisible(R.id.view_line, false);
            } else {
                helper.setVisible(R.id.view_line, true);
            }
            TextView starView = helper.getView(R.id.comment_item_star_size);
            // A praised value of 0 gets the grey default icon and text. Any other value gets the
            // red selected ones.
            if (item.getCommentPraised() == 0) {
                setDrawable(starView, upvoteNormal);
                starView.setTextColor(Color.parseColor("#FF888888"));
            } else {
                setDrawable(starView, upvoteSelected);
                starView.setTextColor(Color.parseColor("#FFFF3131"));
            }

            // The tags are set before the listeners, because the shared listeners find the row's
            // bean only through them.
            helper.getView(R.id.comment_item_reply).setTag(item);
            helper.getView(R.id.comment_item_star_size).setTag(item);

            helper.getView(R.id.comment_item_reply).setOnClickListener(replyClickEvent);
            helper.getView(R.id.comment_item_star_size).setOnClickListener(upvoteClickEvent);
            // setOnClickListener above makes the star view clickable on every bind. A recycled row
            // becomes clickable again unless this item's praised value is 1.
            if (item.getCommentPraised() == 1 ) {
                starView.setClickable(false);
            }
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
     * minimum size first. The drawable is placed on the left.
     */
    private void setDrawable(TextView textView, Drawable drawable) {
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        textView.setCompoundDrawables(drawable, null, null, null);
    }

    /**
     * 设置评论点击监听
     */
    public void setItemClickListener(OnCommentItemClickListener listener) {
        // Until a listener is set, reply, praise and downvote taps are dropped.
        mItemClickListener = listener;
    }

}
