/*
 * Subclasses GridView with only the two-argument constructor, the one used when a view is inflated
 * from a layout.
 */
package com.qb.shidu.myreader.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.GridView;

/**
 * 书架的书籍网格（BookcaseFragment 的 gv_book）。
 */
public class DragSortGridView extends GridView {

    public DragSortGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
