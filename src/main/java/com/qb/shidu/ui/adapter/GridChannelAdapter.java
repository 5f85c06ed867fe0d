/*
 * Supplies channel cells for a grid-style AdapterView; each cell shows a channel's name and its
 * photo, cropped to fill and given rounded corners. The caller passes the list in with setData,
 * and getCount reports zero until then, so getView is only asked for positions inside that list.
 * Cells are reused through a ViewHolder kept in each view's tag.
 */
package com.qb.shidu.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.qb.shidu.R;
import com.qb.shidu.data.bean.response.ChannelBean;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

import java.util.List;

/**
 * @Description 频道适配器
 */
public class GridChannelAdapter extends BaseAdapter {

    private List<ChannelBean> channelBeans;
    private Context context;

    public GridChannelAdapter(Context context) {
        this.context= context;
    }

    /**
     * Only swaps the list; the caller has to call notifyDataSetChanged for the grid to redraw.
     */
    public void setData(List<ChannelBean> channelBeans){
        this.channelBeans = channelBeans;
    }

    @Override
    public int getCount() {
        return channelBeans == null?0:channelBeans.size();
    }

    @Override
    public Object getItem(int position) {
        return channelBeans == null?null:channelBeans.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder = null;
        // A cell is inflated only when there is no recycled view. Its two child views are looked
        // up once and kept in the tag, so a reused cell skips findViewById.
        if (convertView == null){
            convertView = LayoutInflater.from(context).inflate(R.layout.grid_channel_item,null);
            viewHolder = new ViewHolder((ImageView) convertView.findViewById(R.id.channel_photo),
                    (TextView) convertView.findViewById(R.id.channel_name));
            convertView.setTag(viewHolder);
        }else{
            viewHolder = (ViewHolder)convertView.getTag();
        }
        viewHolder.txt.setText(channelBeans.get(position).getName());
        // CenterCrop runs before RoundedCornersTransformation, so the corners (radius 10, no
        // margin, all four) are cut from the already cropped image.
        Glide.with(context)
                .load(channelBeans.get(position).getPhoto())
                .bitmapTransform(new CenterCrop(context), new RoundedCornersTransformation(context, 10, 0, RoundedCornersTransformation.CornerType.ALL))
                .crossFade()
                .into(viewHolder.img);
        return convertView;
    }


    class ViewHolder{
        ImageView img;
        TextView txt;

        public ViewHolder(ImageView img, TextView txt) {
            this.img = img;
            this.txt = txt;
        }
    }
}
