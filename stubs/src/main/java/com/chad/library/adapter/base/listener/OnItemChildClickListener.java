/*
 * Reports only single taps on registered child views; the library's version, built on its
 * SimpleClickListener, also tracks long presses and taps on whole rows, which this stub ignores.
 */
package com.chad.library.adapter.base.listener;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

/**
 * Stand-in for BaseRecyclerViewAdapterHelper 2.x's OnItemChildClickListener (the library is on
 * JitPack only). Added to a RecyclerView with addOnItemTouchListener, it watches taps on the list;
 * a tap on a data row's child view that the adapter registered with
 * {@link BaseViewHolder#addOnClickListener(int)} calls {@link #onSimpleItemChildClick} with that
 * view and the row's position in the adapter's data (header row not counted).
 */
public abstract class OnItemChildClickListener implements RecyclerView.OnItemTouchListener {
    private RecyclerView recyclerView;
    private GestureDetector gestureDetector;
    private View pressedView;

    public abstract void onSimpleItemChildClick(BaseQuickAdapter adapter, View view, int position);

    @Override
    public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
        if (recyclerView == null) {
            recyclerView = rv;
            gestureDetector = new GestureDetector(rv.getContext(), new GestureDetector.SimpleOnGestureListener() {
                @Override
                public boolean onDown(MotionEvent e) {
                    pressedView = recyclerView.findChildViewUnder(e.getX(), e.getY());
                    return false;
                }

                @Override
                public boolean onSingleTapUp(MotionEvent e) {
                    return childTapped(e);
                }
            });
        }
        gestureDetector.onTouchEvent(e);
        return false;
    }

    @Override
    public void onTouchEvent(RecyclerView rv, MotionEvent e) {
        gestureDetector.onTouchEvent(e);
    }

    @Override
    public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
    }

    private boolean childTapped(MotionEvent e) {
        if (pressedView == null || recyclerView.getScrollState() != RecyclerView.SCROLL_STATE_IDLE
                || !(recyclerView.getAdapter() instanceof BaseQuickAdapter)) {
            return false;
        }
        BaseQuickAdapter adapter = (BaseQuickAdapter) recyclerView.getAdapter();
        BaseViewHolder holder = (BaseViewHolder) recyclerView.getChildViewHolder(pressedView);
        if (holder.getItemViewType() != 0) {
            return false;
        }
        Rect rect = new Rect();
        for (Integer id : holder.getChildClickViewIds()) {
            View child = pressedView.findViewById(id);
            if (child == null || !child.isShown() || !child.isEnabled()) {
                continue;
            }
            child.getDrawingRect(rect);
            recyclerView.offsetDescendantRectToMyCoords(child, rect);
            if (rect.contains((int) e.getX(), (int) e.getY())) {
                onSimpleItemChildClick(adapter, child, holder.getLayoutPosition() - adapter.getHeaderLayoutCount());
                return true;
            }
        }
        return false;
    }
}
