/*
 * Builds an image-only card from either a PlanBean or a SpecialBean, depending on which
 * constructor was used. Only the special variant gets a click handler, which opens
 * SpecialDetailActivity with the special's detail id. Both variants load a cover with Glide into
 * the same image view and set the card's elevation from count and mPosition.
 */
package com.qb.shidu.ui.item;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.CardView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.qb.shidu.R;
import com.qb.shidu.common.util.ViewUtil;
import com.qb.shidu.data.bean.response.PlanBean;
import com.qb.shidu.data.bean.response.SpecialBean;
import com.qb.shidu.ui.activity.SpecialDetailActivity;
import com.qb.shidu.ui.widget.cardsview.BaseCardItem;

//简单图片
public class SimpleImageCardItem extends BaseCardItem {
    private final String TAG = "ImageCardItem";

    private Context context;
    private PlanBean planBean;
    private SpecialBean specialBean;

    private int count;
    private int mPosition;

    public static class ViewHolder {
        public ImageView imgPhoto;
    }



    /**
     * This constructor leaves count and mPosition at 0, so the card's elevation ends up as 0.
     */
    public SimpleImageCardItem(Context context, PlanBean mData) {
        super(context);
        this.context = context;
        this.planBean = mData;
    }
    /**
     * The elevation is count minus mPosition: with count 5 and position 1 it is 4, so cards
     * earlier in the stack sit higher.
     */
    public SimpleImageCardItem(Context context, SpecialBean mData,int count ,int mPosition) {
        super(context);
        this.context = context;
        this.specialBean = mData;
        this.count = count;
        this.mPosition = mPosition;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        View rootView = View.inflate(mContext,R.layout.item_find,null);

        ImageView imgCover = ViewUtil.findViewById(rootView,R.id.img_book_cover);
        // If both beans are null, the card has no image and no click handler, and it only receives
        // the elevation.
        if(specialBean!=null){
            //使用glide加载   centerCrop确保全部填充控件 crossFade形象过渡
            Glide.with(mContext).load(specialBean.getSpecialLogo()).centerCrop().crossFade().into(imgCover);
            rootView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    //跳转
                    Intent intent = new Intent(mContext, SpecialDetailActivity.class);
                    intent.putExtra("special_id",specialBean.getSpecialDetailsId());
                    context.startActivity(intent);
                }
            });
        }
        // The cast requires the root of item_find to be a CardView; any other root type throws
        // ClassCastException here.
        CardView cardView = (CardView)rootView;
        cardView.setCardElevation(count-mPosition);

        if(planBean!=null){
            //使用glide加载   centerCrop确保全部填充控件 crossFade形象过渡
            Glide.with(mContext).load(planBean.getPhotoLogo()).centerCrop().crossFade().into(imgCover);
        }

        return rootView;
    }

}
