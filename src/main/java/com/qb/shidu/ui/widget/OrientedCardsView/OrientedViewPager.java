package com.qb.shidu.ui.widget.OrientedCardsView;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;

/**
 * The plan tab's card pager: it pages horizontally, as a plain ViewPager; the cards stack through
 * the page transformer.
 */
public class OrientedViewPager extends ViewPager {

    public OrientedViewPager(Context context) {
        super(context);
    }

    /**
     * Both constructors only pass through, so paging is ViewPager's own.
     */
    public OrientedViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
