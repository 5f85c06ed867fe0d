/*
 * Feeds a StackCardsView from a list of BaseCardItem. Each card builds its own view and supplies
 * its swipe direction, dismiss direction, fast-dismiss flag and maximum rotation, which the
 * adapter reads from the item at that position. The list is created on the first non-empty append
 * or set, so getCount reports 0 until then.
 */
package com.qb.shidu.ui.adapter;

import android.view.View;
import android.view.ViewGroup;

import com.qb.shidu.ui.item.SimpleImageCardItem;
import com.qb.shidu.ui.widget.cardsview.BaseCardItem;
import com.qb.shidu.ui.widget.cardsview.StackCardsView;

import java.util.ArrayList;
import java.util.List;

public class StackCardAdapter extends StackCardsView.Adapter {
    /**
     * Stays null until items first arrive; getCount is the only reader here that checks for null.
     */
    private List<BaseCardItem> mItems;

    public void appendItems(List<? extends BaseCardItem> items) {
        int size = items == null ? 0 : items.size();
        // A null or empty list adds nothing; setItems clears the old cards instead.
        if (size != 0) {
            if (mItems == null) {
                mItems = new ArrayList<>(size);
            }
            mItems.addAll(items);
            notifyDataSetChanged();
        }
    }

    public void remove(int pos) {
        // pos must be a valid index into an existing list; the removal is then announced for that
        // single position.
        mItems.remove(pos);
        notifyItemRemoved(pos);
    }

    public void setItems(List<SimpleImageCardItem> items) {
        int size = items == null ? 0 : items.size();
        if (size != 0) {
            if (mItems == null) {
                mItems = new ArrayList<>(size);
            }
            // Existing cards are replaced, and the same list object is reused rather than
            // reassigned.
            mItems.clear();
            mItems.addAll(items);
            notifyDataSetChanged();
        } else if (mItems != null) {
            mItems.clear();
            notifyDataSetChanged();
        }
    }

    @SuppressWarnings("unchecked")
    public <T extends BaseCardItem> T getItem(int pos) {
        // Out-of-range positions give null. The cast is unchecked, so a wrong T fails only where
        // the caller uses the result.
        return pos >= 0 && pos < mItems.size() ? (T) mItems.get(pos) : null;
    }

    @Override
    public int getCount() {
        return mItems == null ? 0 : mItems.size();
    }


    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Each item builds its own view from the position, convertView and parent it is given.
        return mItems.get(position).getView(position, convertView, parent);
    }

    @Override
    public int getSwipeDirection(int position) {
        // Swipe, dismiss, fast-dismiss and rotation settings are read per card, so cards in one
        // stack can behave differently.
        return mItems.get(position).swipeDir;
    }

    @Override
    public int getDismissDirection(int position) {
        return mItems.get(position).dismissDir;
    }

    @Override
    public boolean isFastDismissAllowed(int position) {
        return mItems.get(position).fastDismissAllowed;
    }

    @Override
    public int getMaxRotation(int position) {
        return mItems.get(position).maxRotation;
    }
}
