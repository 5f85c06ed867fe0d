/*
 * Test helper that searches a view tree depth-first, in child order, for the first shown TextView
 * whose text equals the given string. From there it climbs through the parents to the nearest
 * clickable view and clicks it, or throws AssertionError when none is found.
 */
package com.qb.llbx;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

/** Clicks the nearest clickable view around the shown text. */
final class LinearLayoutClicks {

    private LinearLayoutClicks() {
    }

    static void clickText(View root, String text) {
        View v = find(root, text);
        // Rows often make their container clickable rather than the text itself, which is why the
        // loop climbs.
        while (v != null && !v.isClickable()) {
            v = (View) v.getParent();
        }
        if (v == null) {
            throw new AssertionError("no clickable view around " + text);
        }
        v.performClick();
    }

    private static View find(View v, String text) {
        // isShown skips hidden copies of the same text.
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText()) && v.isShown()) {
            return v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = find(((ViewGroup) v).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
