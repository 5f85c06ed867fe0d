/*
 * Stacks a ViewPager and a row of dots in a FrameLayout. setViewUrls builds one ImageView and one
 * dot per url, hands the views to a fresh adapter and restarts a self-reposting runnable that
 * advances the pager. The pager's page-change listener recolours the dots, and detaching from the
 * window stops the runnable. setImageLoader must be called before setViewUrls.
 */
package com.qb.shidu.ui.widget;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Image banner: one page per url, loaded through the given ImageLoader, a dot per page at the
 * bottom (the shown page's dot white), turning to the next page every few seconds; a tap on a page
 * reports its index. setViewUrls replaces all pages.
 */
public class BannerLayout extends FrameLayout {
    private static final long AUTO_PLAY_MS = 4000;

    /** Puts the image at path into imageView. */
    public interface ImageLoader {
        void displayImage(Context context, String path, ImageView imageView);
    }

    public interface OnBannerItemClickListener {
        void onItemClick(int position);
    }

    private final ViewPager pager;
    private final LinearLayout dots;
    private ImageLoader imageLoader;
    private OnBannerItemClickListener listener;
    /**
     * Holds the page views by index; the adapter attaches and detaches these same instances
     * instead of creating new ones.
     */
    private final List<ImageView> pages = new ArrayList<>();

    private final Runnable autoPlay = new Runnable() {
        @Override
        public void run() {
            if (pages.size() > 1) {
                // Wraps from the last page to the first: with 3 pages, page 2 goes to (2 + 1) % 3
                // = 0.
                pager.setCurrentItem((pager.getCurrentItem() + 1) % pages.size());
            }
            // Reposts itself whatever the page count, so the loop keeps running until
            // removeCallbacks stops it.
            postDelayed(this, AUTO_PLAY_MS);
        }
    };

    public BannerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        pager = new ViewPager(context);
        addView(pager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        dots = new LinearLayout(context);
        LayoutParams lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        lp.bottomMargin = dp(8);
        addView(dots, lp);
        // Fires both for swipes and for the timer's setCurrentItem, so the dots follow either.
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                showDot(position);
            }
        });
    }

    public void setImageLoader(ImageLoader imageLoader) {
        this.imageLoader = imageLoader;
    }

    public void setOnBannerItemClickListener(OnBannerItemClickListener listener) {
        this.listener = listener;
    }

    public void setViewUrls(List<String> urls) {
        pages.clear();
        dots.removeAllViews();
        for (int i = 0; i < urls.size(); i++) {
            ImageView image = new ImageView(getContext());
            image.setScaleType(ImageView.ScaleType.CENTER_CROP);
            // imageLoader is dereferenced here, so it must already be set.
            imageLoader.displayImage(getContext(), urls.get(i), image);
            final int position = i;
            // listener is read at click time, so it may be set before or after the urls.
            image.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onItemClick(position);
                    }
                }
            });
            pages.add(image);

            View dot = new View(getContext());
            LinearLayout.LayoutParams dp = new LinearLayout.LayoutParams(dp(7), dp(7));
            dp.leftMargin = dp(3);
            dp.rightMargin = dp(3);
            dots.addView(dot, dp);
        }
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return pages.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                container.addView(pages.get(position));
                return pages.get(position);
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }
        });
        // A fresh adapter opens on page 0, so the first dot is lit here.
        showDot(0);
        // Cancels any pending tick first, so calling setViewUrls again does not start a second
        // loop.
        removeCallbacks(autoPlay);
        postDelayed(autoPlay, AUTO_PLAY_MS);
    }

    private void showDot(int position) {
        for (int i = 0; i < dots.getChildCount(); i++) {
            // Each dot gets a new oval drawable in the lit or unlit colour on every page change.
            GradientDrawable shape = new GradientDrawable();
            shape.setShape(GradientDrawable.OVAL);
            shape.setColor(i == position ? 0xFFFFFFFF : 0x80000000);
            dots.getChildAt(i).setBackgroundDrawable(shape);
        }
    }

    private int dp(int value) {
        // Truncates toward zero: dp(7) at density 2.75 gives 19.25, so 19 pixels.
        return (int) (value * getResources().getDisplayMetrics().density);
    }

    @Override
    protected void onDetachedFromWindow() {
        // Nothing restarts the timer on reattach; only a later setViewUrls posts it again.
        removeCallbacks(autoPlay);
        super.onDetachedFromWindow();
    }
}
