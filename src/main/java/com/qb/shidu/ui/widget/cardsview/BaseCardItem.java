package com.qb.shidu.ui.widget.cardsview;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

/**
 * One card of a {@link StackCardsView}: its view and how it may be swiped away.
 */
public abstract class BaseCardItem {
    /**
     * These fields hold StackCardsView SWIPE_* bit flags OR'ed together; the default allows all
     * four directions.
     */
    public int swipeDir = StackCardsView.SWIPE_ALL;
    public int dismissDir = StackCardsView.SWIPE_ALL;
    public boolean fastDismissAllowed = true;
    public int maxRotation = 8;

    protected Context mContext;

    public BaseCardItem(Context context) {
        mContext = context;
    }

    public abstract View getView(int position, View convertView, ViewGroup parent);
}
