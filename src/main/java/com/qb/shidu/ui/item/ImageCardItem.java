/*
 * Builds the card view for one FindBean item. It fills the author, channel, count and title texts,
 * then loads the cover image with Glide. When the card is clicked, it opens DetailActivity with
 * the bean's content id. getData hands the same bean back to callers.
 */
package com.qb.shidu.ui.item;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.VideoView;

import com.bumptech.glide.Glide;
import com.qb.shidu.R;
import com.qb.shidu.common.util.StringUtil;
import com.qb.shidu.common.util.ViewUtil;
import com.qb.shidu.data.bean.response.FindBean;
import com.qb.shidu.ui.activity.DetailActivity;
import com.qb.shidu.ui.widget.cardsview.BaseCardItem;

public class ImageCardItem extends BaseCardItem{
    private final String TAG = "ImageCardItem";

    private Context context;
    private FindBean findBean;

    public static class ViewHolder {
        public VideoView player;
        public ImageView imgPhoto;
    }

    /**
     * The context passed here is stored in its own field and is used for string lookups and for
     * starting the activity, while inflation and Glide use mContext.
     */
    public ImageCardItem(Context context, FindBean mData) {
        super(context);
        this.context = context;
        this.findBean = mData;
    }

    public FindBean getData(){
        return findBean;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Each call inflates a fresh item_find layout with no parent, so every returned view gets
        // new child views and a new click listener.
        View rootView = View.inflate(mContext,R.layout.item_find,null);
        ImageView imgCover = ViewUtil.findViewById(rootView,R.id.img_book_cover);
        TextView txtTitle = ViewUtil.findViewById(rootView,R.id.txt_book_title);
        TextView txtAuthor = ViewUtil.findViewById(rootView,R.id.txt_book_author);
        TextView txtChannel = ViewUtil.findViewById(rootView,R.id.txt_book_channel);
        TextView txtCount = ViewUtil.findViewById(rootView,R.id.txt_book_count);
        txtAuthor.setText(findBean.getBookAuthor());
        // Each label is a resource string with the value appended: for example, if getBookNum
        // returns 12, the count text becomes the find_count string followed by "12".
        txtChannel.setText(context.getString(R.string.find_channel)+findBean.getChannelName());
        txtCount.setText(context.getString(R.string.find_count)+findBean.getBookNum());

        // Only a getHasVideo value of exactly 1 adds the video tag icon after the book name; any
        // other value, such as 0 or 2, shows the plain name.
        if (findBean.getHasVideo()==1) {
            txtTitle.setText(StringUtil.appendIcon(context,findBean.getBookName(),R.mipmap.ic_video_tag));
        }else{
            txtTitle.setText(findBean.getBookName());
        }
        //使用glide加载   centerCrop确保全部填充控件 crossFade形象过渡
        Glide.with(mContext).load(findBean.getBookLogo()).centerCrop().crossFade().into(imgCover);

        rootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //跳转
                Intent intent = new Intent(mContext, DetailActivity.class);
                // The string "content_id" is the only link to the receiving activity, so renaming
                // it here needs the same change wherever it is read.
                intent.putExtra("content_id", findBean.getContentId());
                context.startActivity(intent);
            }
        });

        return rootView;
    }

}
