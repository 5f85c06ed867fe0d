/*
 * Shows a special topic as a list. Position 0 is a header built from a SpecialDetailBean, and
 * every later position is a video entry built from a SpecialDetailInfosBean, so items must hold
 * entries in that order. onCreateViewHolder picks the layout from getItemViewType, and
 * onBindViewHolder casts the entry according to the holder type. Each video bind stops all videos,
 * loads the thumbnail and URL into the player, trims the intro to two lines, shows the rating as
 * stars and links the book info to DetailActivity. Only the first video bound with a valid URL
 * starts on its own, guarded by isPlaying.
 */
package com.qb.shidu.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.jzvd.JZVideoPlayer;

import com.bumptech.glide.Glide;
import com.qb.shidu.R;
import com.qb.shidu.common.base.AbstractRecyclerViewAdapter;
import com.qb.shidu.common.base.BaseEntity;
import com.qb.shidu.common.util.StringUtil;
import com.qb.shidu.data.bean.response.SpecialDetailBean;
import com.qb.shidu.ui.activity.DetailActivity;
import com.qb.shidu.ui.widget.StarBar;
import com.qb.shidu.ui.widget.video.JZVideoPlayerMine;

public class SpecialDetailAdapter extends AbstractRecyclerViewAdapter<BaseEntity> {

    private static final String TAG = "SpecialDetailAdapter";

    private final int SPECIALINFO = 0;

    private final int ITEMS = 1;

    /**
     * Set when the first auto-start is scheduled and never cleared in this adapter, so later
     * binds, including rebinds after scrolling, never auto-start.
     */
    private boolean isPlaying;

    public SpecialDetailAdapter(Context context) {
        super(context);
    }

    @Override
    public int getItemCount() {
        // items is inherited from the base adapter and must not be null when the list asks for its
        // size.
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {

        // Only the first row is the header. The view type decides both the layout inflated and the
        // bean cast used when binding.
        if (position == 0) {
            return SPECIALINFO;
        }

        return ITEMS;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        RecyclerView.ViewHolder viewHolder;

        if (viewType == SPECIALINFO) {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_special_detail_info, parent, false);
            viewHolder = new SpecialHolder(view);
        } else {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_special_detail, parent, false);
            viewHolder = new ItemHolder(view);
        }
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder == null) {
            return;
        }
        if (holder instanceof SpecialHolder) {
            SpecialHolder specialHolder = (SpecialHolder) holder;
            // The cast matches the header position; an entry of another type at position 0 throws
            // ClassCastException.
            SpecialDetailBean specialBean = (SpecialDetailBean) items.get(position);
            if (specialBean != null) {
                Glide.with(context)
                        .load(specialBean.getSpecialPhoto())
                        .into(specialHolder.image);

                specialHolder.txtTitle.setText(specialBean.getSpecialName());

                specialHolder.txtIntro.setText(specialBean.getSpecialIntroduce());
            }
        } else {
            final ItemHolder myHolder = (ItemHolder) holder;
            // Every non-header position must hold a SpecialDetailInfosBean, or this cast throws.
            final SpecialDetailBean.SpecialDetailInfosBean bean = (SpecialDetailBean.SpecialDetailInfosBean) items.get(position);

            if (bean != null) {
                // Stops any video playing in any JZVideoPlayer before this holder's player is set
                // up with a new URL.
                JZVideoPlayer.releaseAllVideos();

                myHolder.player.resetProgressAndTime();

                Glide.with(context)
                        .load(bean.getVideoPhoto())
                        .into(myHolder.player.thumbImageView);

                // setUp runs before the URL is checked, so an invalid URL still replaces the old
                // one and only the start button is hidden.
                myHolder.player.setUp(
                        bean.getVideoUrl()
                        , 0, "");

                if (StringUtil.isValidValue(bean.getVideoUrl())) {
                    myHolder.player.startButton.setVisibility(View.VISIBLE);

                    if (!isPlaying){
                        isPlaying = true;
                        // The click waits 1000 ms on the start button, so playback begins after
                        // the row has had time to be laid out and shown.
                        myHolder.player.startButton.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                myHolder.player.startButton.performClick();
                            }
                        }, 1000);
                    }
                } else {
                    myHolder.player.startButton.setVisibility(View.GONE);
                }

                myHolder.txtTitle.setText(bean.getName());

                // The runnable is queued before the text is set in the next step but runs after
                // layout, so it measures the untrimmed intro. If the intro spans more than two
                // lines, the first two lines lose their last four characters and get "...". The
                // result is written back into the bean, so later binds start from the short text.
                myHolder.txtIntro.post(new Runnable() {
                    @Override
                    public void run() {
                        if (myHolder.txtIntro.getLineCount() > 2) {
                            String str = StringUtil.getTextViewLineText(myHolder.txtIntro, 2)
                                    .substring(0, StringUtil.getTextViewLineText(myHolder.txtIntro, 2).length()-4)
                                    +"...";
                            //更新原集合对应item中的文字内容
                            bean.setIntroduce(str);
                            myHolder.txtIntro.setText(str);
                        }
                        myHolder.txtIntro.setLines(2);//后将文字内容显示2行
                    }
                });

                // Newlines are removed and the ends trimmed before display, so the line count
                // measured above reflects wrapping only.
                myHolder.txtIntro.setText(bean.getIntroduce().replace("\n", "").trim());

                myHolder.txtRating.setText(bean.getAvgrate() + " 分");

                myHolder.ratingbar.setClickable(false);
                // The rating is halved for the star bar; for example, an avgrate of 7 gives 3.5
                // stars, while the text beside it shows the raw value followed by 分.
                myHolder.ratingbar.setStar((float) bean.getAvgrate() / 2);
                myHolder.llBookInfo.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        goToDetailPage(bean.getContentId());
                    }
                });
            }
        }
    }

    @Override
    public void onViewRecycled(RecyclerView.ViewHolder holder) {
        super.onViewRecycled(holder);
        if (holder instanceof SpecialHolder) {
            SpecialHolder specialHolder = (SpecialHolder) holder;
        }
    }

    //转到详情
    private void goToDetailPage(int contentId) {
        // Starts DetailActivity from the adapter's context with the book's content id under
        // "content_id".
        Intent intent = new Intent(context, DetailActivity.class);
        intent.putExtra("content_id", contentId);
        context.startActivity(intent);
    }

    /**
     * Holder for a video entry. Its fields are package-private so ButterKnife.bind can fill them
     * through SpecialDetailAdapter$ItemHolder_ViewBinding.
     */
    class ItemHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.player)
        JZVideoPlayerMine player;
        @BindView(R.id.txt_title)
        TextView txtTitle;
        @BindView(R.id.ratingbar)
        StarBar ratingbar;
        @BindView(R.id.txt_rating)
        TextView txtRating;
        @BindView(R.id.txt_intro)
        TextView txtIntro;
        @BindView(R.id.tv_book_detail)
        TextView tvBookDetail;
        @BindView(R.id.ll_book_info)
        LinearLayout llBookInfo;

        public ItemHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Holder for the header row, filled by ButterKnife through
     * SpecialDetailAdapter$SpecialHolder_ViewBinding.
     */
    class SpecialHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.image)
        ImageView image;
        @BindView(R.id.txt_title)
        TextView txtTitle;
        @BindView(R.id.txt_intro)
        TextView txtIntro;

        public SpecialHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
