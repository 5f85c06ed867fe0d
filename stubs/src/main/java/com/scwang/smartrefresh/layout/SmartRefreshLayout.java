/*
 * Stand-in for SmartRefreshLayout 1.0.x (not on Maven Central): a frame around one scrolling
 * child. Pulling the child down from its top, or up from its bottom, further than a trigger
 * distance shows a progress circle at that edge and tells the refresh or the load-more listener,
 * until finishRefresh() / finishLoadmore().
 */
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.support.v4.view.ViewCompat;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public class SmartRefreshLayout extends FrameLayout implements RefreshLayout {
    private final float triggerDistance;
    private final ProgressBar progress;
    private OnRefreshListener refreshListener;
    private OnLoadmoreListener loadmoreListener;
    private boolean busy;
    private float downY;

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        triggerDistance = 70 * getResources().getDisplayMetrics().density;
        progress = new ProgressBar(context);
        progress.setVisibility(GONE);
        int size = (int) (40 * getResources().getDisplayMetrics().density);
        addView(progress, new LayoutParams(size, size, Gravity.CENTER_HORIZONTAL | Gravity.TOP));
    }

    public RefreshLayout setOnRefreshListener(OnRefreshListener listener) {
        refreshListener = listener;
        return this;
    }

    public RefreshLayout setOnLoadmoreListener(OnLoadmoreListener listener) {
        loadmoreListener = listener;
        return this;
    }

    @Override
    public RefreshLayout finishRefresh() {
        return finish();
    }

    @Override
    public RefreshLayout finishLoadmore() {
        return finish();
    }

    /**
     * Both finish methods clear one busy flag here, so finishLoadmore also ends a refresh and the
     * reverse, unlike the library, which tracks refreshing and loading as separate states.
     */
    private RefreshLayout finish() {
        busy = false;
        progress.setVisibility(GONE);
        return this;
    }

    private boolean canScroll(int direction) {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child != progress && ViewCompat.canScrollVertically(child, direction)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (busy) {
            return false;
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                float dy = ev.getY() - downY;
                return dy > 0 && !canScroll(-1) || dy < 0 && !canScroll(1);
            default:
                break;
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                return true;
            case MotionEvent.ACTION_UP:
                float dy = ev.getY() - downY;
                // Nothing moves during the drag; only the release is judged, unlike the library,
                // whose header or footer follows the finger.
                if (!busy && dy >= triggerDistance && !canScroll(-1) && refreshListener != null) {
                    show(Gravity.TOP);
                    refreshListener.onRefresh(this);
                } else if (!busy && -dy >= triggerDistance && !canScroll(1) && loadmoreListener != null) {
                    show(Gravity.BOTTOM);
                    loadmoreListener.onLoadmore(this);
                }
                return true;
            default:
                return true;
        }
    }

    private void show(int edge) {
        busy = true;
        ((LayoutParams) progress.getLayoutParams()).gravity = Gravity.CENTER_HORIZONTAL | edge;
        progress.setVisibility(VISIBLE);
        progress.bringToFront();
        progress.requestLayout();
    }
}
