/*
 * Builds a full-screen PopupWindow around a ViewPager with one page per PlanBean. Each page is
 * inflated from item_plan_detail when the pager asks for it and removed when the pager lets it go.
 * Turning a page passes the new index to the owning PlanFragment through changePage. showNow opens
 * the popup at a chosen index over the fragment's view, and both the close button and destory
 * dismiss it.
 */
package com.qb.shidu.ui.view;

import android.graphics.drawable.ColorDrawable;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.qb.shidu.R;
import com.qb.shidu.data.bean.response.PlanBean;
import com.qb.shidu.ui.fragment.PlanFragment;

import java.util.List;

/**
 * 活动详情弹窗：整屏翻看各个活动的图片、标题、时间与内容；翻到哪一个，计划页的卡片也跟到哪一个。
 */
public class PlanPopup {
    private final PlanFragment fragment;
    private final PopupWindow popupWindow;
    private final ViewPager pager;

    /**
     * The adapter reads plans directly on every call, so getCount follows the list's current size.
     */
    public PlanPopup(final PlanFragment fragment, final List<PlanBean> plans) {
        this.fragment = fragment;
        final LayoutInflater inflater = LayoutInflater.from(fragment.getActivity());
        View root = inflater.inflate(R.layout.popup_plan, null);
        pager = root.findViewById(R.id.plan_pager);
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return plans.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                PlanBean plan = plans.get(position);
                // Inflated against container for its layout params but not attached; the explicit
                // addView below attaches it, as a PagerAdapter must.
                View page = inflater.inflate(R.layout.item_plan_detail, container, false);
                Glide.with(fragment.getActivity()).load(plan.getPhotoLogo()).centerCrop().into((ImageView) page.findViewById(R.id.image));
                ((TextView) page.findViewById(R.id.txt_title)).setText(plan.getTitle());
                ((TextView) page.findViewById(R.id.txt_time)).setText(plan.getDateTime());
                ((TextView) page.findViewById(R.id.txt_content)).setText(plan.getContent());
                container.addView(page);
                return page;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }
        });
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Keeps the plan page's cards on the same plan the popup is showing.
                fragment.changePage(position);
            }
        });
        // The popup is full-screen and focusable, so it takes the touches and key events while it
        // is open.
        popupWindow = new PopupWindow(root, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        // The background drawable fills the window behind the pages.
        popupWindow.setBackgroundDrawable(new ColorDrawable(0xCC000000));
        root.findViewById(R.id.txt_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });
    }

    /** Shows the popup at that plan. */
    public void showNow(int index) {
        // The page is set before showing and without smooth scrolling, so the popup opens directly
        // on that plan rather than sliding to it.
        pager.setCurrentItem(index, false);
        popupWindow.showAtLocation(fragment.getView(), Gravity.CENTER, 0, 0);
    }

    public void destory() {
        popupWindow.dismiss();
    }
}
