package com.qb.shidu.common.base;

import android.content.Context;
import android.support.v7.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * RecyclerView adapter base holding the rows and the context; subclasses make and bind the holders.
 */
public abstract class AbstractRecyclerViewAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    protected Context context;
    /**
     * Starts empty rather than null.
     */
    protected List<T> items = new ArrayList<>();

    public AbstractRecyclerViewAdapter(Context context) {
        this.context = context;
    }

    /** Shows these rows instead of the old ones. */
    public void setData(List<T> list) {
        // Keeps the caller's list itself, not a copy; later changes to it need another notify.
        items = list;
        notifyDataSetChanged();
    }
}
