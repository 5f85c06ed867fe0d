/*
 * Builds the header by inflating view_channel_detail into itself and keeps its child views in
 * final fields, and LoadData fills the texts and picture from a ChannelDetailBean. Only
 * setFocusState changes the follow button's look, while taps on it go to the listener from
 * setFocusListener. The owner must therefore call setFocusState after a tap for the label to
 * change.
 */
package com.qb.shidu.ui.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.qb.shidu.R;
import com.qb.shidu.data.bean.response.ChannelDetailBean;

/**
 * Head of a channel's page: its picture, name, introduction, book and follower counts, and the
 * follow button ("+ 关注" / "已关注").
 */
public class ChannelDetailView extends LinearLayout {
    private final ImageView imgPhoto;
    private final TextView txtName;
    private final TextView txtIntro;
    private final TextView txtCount;
    private final TextView txtFocus;

    public ChannelDetailView(Context context) {
        super(context);
        setOrientation(VERTICAL);
        // Full width, with height following the inflated content.
        setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        LayoutInflater.from(context).inflate(R.layout.view_channel_detail, this, true);
        imgPhoto = findViewById(R.id.img_channel_photo);
        txtName = findViewById(R.id.txt_channel_title);
        txtIntro = findViewById(R.id.txt_channel_intro);
        txtCount = findViewById(R.id.txt_channel_count);
        txtFocus = findViewById(R.id.txt_focus);
    }

    public void setFocusListener(OnClickListener listener) {
        txtFocus.setOnClickListener(listener);
    }

    public void LoadData(ChannelDetailBean bean) {
        txtName.setText(bean.getName());
        txtIntro.setText(bean.getIntroduce());
        // One formatted string carries both counts, book count first and followers second.
        txtCount.setText(getContext().getString(R.string.channel_count, bean.getBookCount(), bean.getFollowers()));
        Glide.with(getContext()).load(bean.getPhoto()).into(imgPhoto);
    }

    public void setFocusState(boolean focus) {
        txtFocus.setText(focus ? R.string.channel_focused : R.string.channel_focus);
        // The selected state mirrors followed, so drawable state lists can style the two states
        // differently.
        txtFocus.setSelected(focus);
    }
}
