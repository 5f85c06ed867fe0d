package com.qb.shidu.ui.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.qb.shidu.R;

/**
 * The channel tab's title strip: "频道" over page 0 and "关注" over page 1, the title of the shown
 * page in the accent colour with a bar under it. Tapping a title turns to its page; while the
 * pager is dragged the bar follows swipe(offset).
 */
public class ChannelTabView extends LinearLayout {
    /**
     * The order of these titles fixes the page index of each tab; the bar math in onDraw divides
     * the width by their count.
     */
    private static final int[] TITLES = {R.string.channel_tab_order, R.string.channel_tab_focus};

    private final Paint barPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float barHeight;
    private ViewPager viewPager;
    /** Where the bar stands, in tabs from the left (0 = under the first title). */
    private float barPos;
    private boolean dragging;

    public ChannelTabView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        // LinearLayout skips onDraw unless this is cleared, and without onDraw the bar would never
        // be drawn.
        setWillNotDraw(false);
        // 3dp in pixels, for example 9px at density 3.
        barHeight = 3 * getResources().getDisplayMetrics().density;
        barPaint.setColor(ContextCompat.getColor(context, R.color.colorAccent));
        for (int i = 0; i < TITLES.length; i++) {
            TextView title = new TextView(context);
            title.setText(TITLES[i]);
            title.setGravity(Gravity.CENTER);
            title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
            final int page = i;
            title.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (viewPager != null) {
                        viewPager.setCurrentItem(page);
                    }
                }
            });
            addView(title, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
        }
        select(0);
    }

    public void setupWithViewPager(ViewPager pager) {
        viewPager = pager;
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                select(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                // Settling counts as dragging too. Only on return to idle does the bar snap to
                // whole page steps.
                dragging = state != ViewPager.SCROLL_STATE_IDLE;
                if (!dragging) {
                    select(viewPager.getCurrentItem());
                }
            }
        });
        // The listener only hears later changes, so the page shown now is selected here.
        select(pager.getCurrentItem());
    }

    /** Moves the bar while the pager is between its two pages: 0 = first page, 1 = second. */
    public void swipe(float positionOffset) {
        // Offsets that arrive while the pager is idle are ignored, so they cannot pull the bar
        // away from the selected tab.
        if (dragging) {
            barPos = positionOffset;
            invalidate();
        }
    }

    private void select(int position) {
        for (int i = 0; i < getChildCount(); i++) {
            ((TextView) getChildAt(i)).setTextColor(ContextCompat.getColor(getContext(),
                    i == position ? R.color.colorAccent : R.color.text_gray));
        }
        barPos = position;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float tabWidth = getWidth() / (float) TITLES.length;
        // The bar is half a tab wide and centred in it. With width 1080 and two tabs, barPos 0.5
        // gives 405 to 675.
        float left = barPos * tabWidth + tabWidth / 4;
        canvas.drawRect(left, getHeight() - barHeight, left + tabWidth / 2, getHeight(), barPaint);
    }
}
