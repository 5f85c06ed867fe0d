/*
 * GridView that measures itself to the full height of its rows, so every row is shown at once.
 */
package com.qb.shidu.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.GridView;

public class SimpleGridView extends GridView {

    public SimpleGridView(Context context) {
        super(context);
    }

    public SimpleGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SimpleGridView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * The size is shifted right by two because MeasureSpec keeps the mode in the top two bits, so
     * a larger size would overwrite it.
     */
    @Override public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // 以 AT_MOST 和最大高度测量，这样就实现了整个 Grid 显示出来。
        super.onMeasure(widthMeasureSpec, View.MeasureSpec.makeMeasureSpec(
                Integer.MAX_VALUE >> 2, View.MeasureSpec.AT_MOST));
    }
}
