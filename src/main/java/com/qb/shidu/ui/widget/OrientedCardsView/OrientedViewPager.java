package com.qb.shidu.ui.widget.OrientedCardsView;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;

/**
 * The plan tab's card pager. The vendored "OrientedViewPager" pages either way; the app only pages
 * horizontally, which is a plain ViewPager: cards stack through the page transformer.
 */
public class OrientedViewPager extends ViewPager {

    public OrientedViewPager(Context context) {
        super(context);
    }

    public OrientedViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
