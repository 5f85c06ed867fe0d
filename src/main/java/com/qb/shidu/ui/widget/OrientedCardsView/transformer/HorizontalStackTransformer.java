package com.qb.shidu.ui.widget.OrientedCardsView.transformer;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.TypedValue;
import android.view.View;

/**
 * Lays a horizontal pager's pages out as a stack: the current card in front, the next three behind
 * it, each a little smaller and peeking out further to the right; a card paged away slides off to
 * the left. Use with reverse drawing order so that earlier cards draw on top.
 */
public class HorizontalStackTransformer implements ViewPager.PageTransformer {
    private static final int STACK = 3;
    private static final float SCALE_STEP = 0.08f;
    private final float mOffset;

    public HorizontalStackTransformer(Context context) {
        // How far, in pixels, each card behind peeks out beyond the one in front of it: 14dp.
        mOffset = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 14, context.getResources().getDisplayMetrics());
    }

    @Override
    public void transformPage(View page, float position) {
        // The current page and those to its left take their plain place, so they scroll off with
        // the pager.
        if (position <= 0) {
            page.setTranslationX(0);
            page.setScaleX(1);
            page.setScaleY(1);
            page.setAlpha(1);
        } else if (position <= STACK) {
            // Position 1 scales to 0.92 and position 3 to 0.76.
            float scale = 1 - SCALE_STEP * position;
            // The right edge is the pivot, so shrinking keeps that edge where the translation puts
            // it.
            page.setPivotX(page.getWidth());
            page.setPivotY(page.getHeight() / 2f);
            page.setScaleX(scale);
            page.setScaleY(scale);
            // Undo the page's own offset, then move it out by its place in the stack.
            page.setTranslationX(-page.getWidth() * position + mOffset * position);
            page.setAlpha(1);
        } else {
            // Cards further back are only hidden; their scale and translation are left as they
            // were.
            page.setAlpha(0);
        }
    }
}
