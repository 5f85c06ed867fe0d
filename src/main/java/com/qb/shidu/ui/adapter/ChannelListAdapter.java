package com.qb.shidu.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qb.shidu.R;
import com.qb.shidu.data.bean.response.ChannelFollowInfo;

import java.util.HashSet;
import java.util.Set;

/**
 * Rows of followed channels: picture, name, introduction and a follow button. Every row starts
 * followed ("已关注"); a tap on the button unfollows or follows again and the row remembers the new
 * state until clearCache(). The row itself (layout_channel) reports child clicks.
 */
public class ChannelListAdapter extends BaseQuickAdapter<ChannelFollowInfo, BaseViewHolder> {

    /**
     * Told of a tap on a row's follow button, with the channel's id (what the server's
     * channel/updateFollow takes), not the row's position.
     */
    public interface OnItemSelectListener {
        void follow(int channelId);

        void unFollow(int channelId);
    }

    /** Channel ids unfollowed from this list since the last clearCache(). */
    private final Set<Integer> unfollowed = new HashSet<>();
    private OnItemSelectListener listener;

    public ChannelListAdapter() {
        super(R.layout.item_channel_list);
    }

    public void setOnItemSelectListener(OnItemSelectListener listener) {
        this.listener = listener;
    }

    /**
     * After this, every row shows followed again at its next bind; rows already on screen keep
     * their look until they are rebound.
     */
    public void clearCache() {
        unfollowed.clear();
    }

    @Override
    protected void convert(BaseViewHolder helper, final ChannelFollowInfo item) {
        helper.setText(R.id.txt_channel_name, item.getName())
                .setText(R.id.txt_channel_intro, item.getIntroduce())
                .addOnClickListener(R.id.layout_channel);
        ImageView photo = helper.getView(R.id.img_channel_photo);
        Glide.with(photo.getContext()).load(item.getPhoto()).into(photo);

        final TextView focus = helper.getView(R.id.txt_focus);
        // State is looked up by channel id on every bind, so it follows the channel when rows are
        // recycled or reordered, not the row's view.
        showState(focus, !unfollowed.contains(item.getChannelId()));
        focus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                int id = item.getChannelId();
                // remove() tells whether the channel was unfollowed: if so this tap follows again,
                // otherwise it unfollows. The set changes before the listener is told.
                if (unfollowed.remove(id)) {
                    listener.follow(id);
                    showState(focus, true);
                } else {
                    unfollowed.add(id);
                    listener.unFollow(id);
                    showState(focus, false);
                }
            }
        });
    }

    /**
     * Selected mirrors followed, so a selector on txt_focus can style the two states.
     */
    private static void showState(TextView focus, boolean followed) {
        focus.setText(followed ? R.string.channel_focused : R.string.channel_focus);
        focus.setSelected(followed);
    }
}
