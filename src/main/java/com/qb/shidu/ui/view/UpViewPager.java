/*
 * A ViewPager that passes each event reaching its onTouchEvent to an optional listener before
 * normal paging handles it. The callback returns nothing, so the listener only observes, and the
 * pager's own result is still returned.
 */
package com.qb.shidu.ui.view;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

/**
 * ViewPager that reports every touch event to a listener before handling it.
 */
public class UpViewPager extends ViewPager {
    private UpTouchEvent upTouchEvent;
    public UpViewPager(Context context) {
        super(context);
    }

    public UpViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (upTouchEvent != null) {
            upTouchEvent.onUpTouchEvent(event);
        }
        return super.onTouchEvent(event);
    }

    /**
     * Passing null removes the listener.
     */
    public void setOnUpTouchEvent(UpTouchEvent upTouchEvent){
        this.upTouchEvent = upTouchEvent;
    }

    public interface UpTouchEvent{
        public void onUpTouchEvent(MotionEvent event);
    }

}
