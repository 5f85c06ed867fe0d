/*
 * Behaves exactly as ScrollView; it declares only the constructor that layout inflation calls.
 */
package com.qb.shidu.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

/**
 * 详情页的整页滚动容器。
 */
public class AnsonScrollView extends ScrollView {

    public AnsonScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
