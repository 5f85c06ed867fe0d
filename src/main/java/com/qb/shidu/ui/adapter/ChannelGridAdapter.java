/*
 * Binds each ChannelBean into a grid cell with the name as text and the photo loaded by Glide. A
 * click anywhere on the cell starts ChannelIndexActivity with the channel's id under the extra key
 * "channel_id".
 */
package com.qb.shidu.ui.adapter;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qb.shidu.R;
import com.qb.shidu.data.bean.response.ChannelBean;
import com.qb.shidu.ui.activity.ChannelIndexActivity;

/**
 * Grid cells of channels (picture and name); tapping a cell opens that channel's page.
 */
public class ChannelGridAdapter extends BaseQuickAdapter<ChannelBean, BaseViewHolder> {

    public ChannelGridAdapter() {
        super(R.layout.item_channel_grid);
    }

    @Override
    protected void convert(BaseViewHolder helper, final ChannelBean item) {
        helper.setText(R.id.txt_channel_name, item.getName());
        ImageView photo = helper.getView(R.id.img_channel_photo);
        Glide.with(photo.getContext()).load(item.getPhoto()).into(photo);
        // A new listener is set on every bind, so a recycled cell always opens the channel it
        // shows now, not the one it held before.
        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(view.getContext(), ChannelIndexActivity.class);
                intent.putExtra("channel_id", item.getId());
                view.getContext().startActivity(intent);
            }
        });
    }
}
