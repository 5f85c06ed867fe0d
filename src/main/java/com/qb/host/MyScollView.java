package com.qb.host;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

/**
 * The scroll view of the SDK's centres (a plain ScrollView; the page's list is a MyListView).
 */
public class MyScollView extends ScrollView {

    public MyScollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
