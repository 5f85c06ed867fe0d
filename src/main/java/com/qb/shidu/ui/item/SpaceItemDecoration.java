package com.qb.shidu.ui.item;

import android.content.Context;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * 列表项间距：左右各 horizontal/2，下方 vertical（像素）。
 */
public class SpaceItemDecoration extends RecyclerView.ItemDecoration {
    private int horizontal;
    private int vertical;

    public SpaceItemDecoration(int horizontal, int vertical) {
        this.horizontal = horizontal;
        this.vertical = vertical;
    }

    /**
     * The gap (px) left between columns when columns items of itemWidthDp fill the screen width
     * less marginDp on each side; never below 0.
     */
    public static int getItemSpace(Context context, int itemWidthDp, int columns, int marginDp) {
        float density = context.getResources().getDisplayMetrics().density;
        int width = context.getResources().getDisplayMetrics().widthPixels;
        // E.g. density 2, width 720 px, 3 columns of 100 dp, 16 dp margins: 720 - 64 - 600 = 56 px
        // free, 28 px per gap.
        int free = width - Math.round(2 * marginDp * density) - Math.round(columns * itemWidthDp * density);
        // With one column there is no gap, and max(1, …) keeps the divisor non-zero.
        return Math.max(0, free / Math.max(1, columns - 1));
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Two neighbours give horizontal px between them; an odd value loses 1 px to integer
        // division.
        outRect.left = horizontal / 2;
        outRect.right = horizontal / 2;
        outRect.bottom = vertical;
    }
}
