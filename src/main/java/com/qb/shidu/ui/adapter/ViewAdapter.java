/*
 * Serves a fixed list of ready-made views as ViewPager pages. instantiateItem attaches the view at
 * that position to the pager and returns the view itself as the page key, and destroyItem detaches
 * it again.
 */
package com.qb.shidu.ui.adapter;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

/**
 * ViewPager 的页面就是给定的几个 View（消息、收藏的各个列表）。
 */
public class ViewAdapter extends PagerAdapter {

    private final List<View> mViews;

    public ViewAdapter(List<View> views) {
        this.mViews = views;
    }

    @Override
    public int getCount() {
        return mViews.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // Works because the key returned by instantiateItem is the page view itself.
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View view = mViews.get(position);
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }
}
