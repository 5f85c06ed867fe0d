/*
 * Pages plan images in a ViewPager, inflating one page per plan. Each image gets the click
 * listener passed to setOnItemClickListener, and this adapter acts as its touch listener,
 * swallowing a clear vertical swipe so it does not count as a click. Because pages are rebuilt on
 * every notifyDataSetChanged, a list set by setNewData replaces the pages already shown once the
 * caller notifies.
 */
package com.qb.shidu.ui.adapter;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.qb.shidu.R;
import com.qb.shidu.data.bean.response.PlanBean;

import java.util.ArrayList;
import java.util.List;

public class PlanListAdapter extends PagerAdapter implements View.OnClickListener, View.OnTouchListener {
    private List<PlanBean> plans;
    private Context context;
    private View.OnClickListener onItemClickListener;

    public PlanListAdapter(Context context) {
        this.context = context;
        plans = new ArrayList<>();
    }


    public PlanListAdapter(Context context, List<PlanBean> list) {
        this.context = context;
        this.plans = list;
    }

    /**
     * Only replaces the list; the pager updates after the caller calls notifyDataSetChanged.
     */
    public void setNewData(List<PlanBean> list) {
        this.plans = list;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    public PlanBean getItem(int position) {
        return plans.get(position);
    }

    /**
     * The inflated page itself is returned to the pager as the key object. That is why
     * isViewFromObject compares by identity and destroyItem can remove the page directly.
     */
    @Override
    public Object instantiateItem(ViewGroup container, final int position) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_plan, null);
        Glide.with(context).load(plans.get(position).getPhotoLogo()).centerCrop().into((ImageView) view.findViewById(R.id.image));
        // The click listener is read when the page is built, so it must be set before pages are
        // instantiated; pages made earlier keep whatever listener was set at the time.
        view.findViewById(R.id.image).setOnClickListener(onItemClickListener);
        view.findViewById(R.id.image).setOnTouchListener(this);
        view.findViewById(R.id.image).setAlpha(1f);
        container.addView(view);
        return view;
    }

    @Override
    public int getCount() {
        return plans.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    /**
     * Every page is made again on notifyDataSetChanged, so pages already shown take the new plans.
     */
    @Override
    public int getItemPosition(Object object) {
        return POSITION_NONE;
    }

    interface OnItemClickListener {
        void onClick(int position);
    }


    @Override
    public void onClick(View v) {

    }

    /**
     * These touch positions are shared by the images on all pages, since one adapter instance is
     * the touch listener for every one of them.
     */
    private float mPosX;
    private float mPosY;
    private float mCurPosX;
    private float mCurPosY;

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                mPosX = event.getX();
                mPosY = event.getY();
                break;
            case MotionEvent.ACTION_UP:
                mCurPosX = event.getX();
                mCurPosY = event.getY();
                // On release, a vertical move of more than 50 pixels in either direction returns
                // true, so the image's own click handling never sees the up event and no click
                // fires. For example, down at y 100 and up at y 170 gives 70 and is swallowed,
                // while up at y 130 gives 30 and passes through as a click.
                if (mCurPosY - mPosY > 0
                        && (Math.abs(mCurPosY - mPosY) > 50)) {
                    //向下滑动
                    return true;

                } else if (mCurPosY - mPosY < 0
                        && (Math.abs(mCurPosY - mPosY) > 50)) {
                    //向上滑动
                    return true;
                }
                break;
        }
        return false;
    }

    public void setOnItemClickListener(View.OnClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }
}
