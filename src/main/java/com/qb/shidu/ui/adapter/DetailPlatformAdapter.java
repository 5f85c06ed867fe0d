/*
 * Lists the online platforms of a detail response in item_platform rows, each with a Glide-loaded
 * logo, a name and a free or paid label. Logo taps go through the adapter's child-click callback.
 */
package com.qb.shidu.ui.adapter;

import android.graphics.Color;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qb.shidu.R;
import com.qb.shidu.data.bean.response.DetailResponse;

public class DetailPlatformAdapter extends BaseQuickAdapter<DetailResponse.OnlinePlatformBean,
        BaseViewHolder> {


    public DetailPlatformAdapter() {
        super(R.layout.item_platform);
        openLoadAnimation(BaseQuickAdapter.ALPHAIN);
    }

    @Override
    protected void convert(BaseViewHolder helper, DetailResponse.OnlinePlatformBean item) {
        ImageView image = helper.getView(R.id.image);
        Glide.with(image.getContext()).load(item.getPlatformUrl()).into(image);
        helper.addOnClickListener(R.id.image);
        helper.setText(R.id.txt_platform_name, item.getPlatformName());
        // Only the string "1" counts as free and gets green "免费". Any other value, null included,
        // shows orange "收费". Calling equals on the constant avoids a NullPointerException.
        if ("1".equals(item.getPlatformIsfree())) {
            helper.setText(R.id.txt_free, "免费").setTextColor(R.id.txt_free,
                    Color.parseColor("#FF00C375"));
        } else {
            helper.setText(R.id.txt_free, "收费").setTextColor(R.id.txt_free,
                    Color.parseColor("#FFFF9300"));
        }
    }
}
