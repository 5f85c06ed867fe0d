package com.qb.ads;

import android.support.v4.content.FileProvider;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/** What the ad tests share. */
public final class AdTests {

    private AdTests() {
    }

    /**
     * FileProvider keeps the directories it shares in a static map, while each Robolectric test
     * has directories of its own: the tests that download an APK forget the last test's.
     */
    public static void forgetFileProviderRoots() {
        try {
            // sCache is a private field of the support FileProvider, so this depends on that field
            // name.
            Field cache = FileProvider.class.getDeclaredField("sCache");
            cache.setAccessible(true);
            ((Map<?, ?>) cache.get(null)).clear();
        } catch (ReflectiveOperationException e) {
            // Fails the test rather than run it with another test's roots.
            throw new IllegalStateException(e);
        }
    }

    /** The texts of the visible text views under root, in layout order (root need not be on screen). */
    static List<String> texts(View root) {
        List<String> out = new ArrayList<>();
        collect(root, out);
        return out;
    }

    private static void collect(View v, List<String> out) {
        // A hidden or gone view drops its whole subtree.
        if (v.getVisibility() != View.VISIBLE) {
            return;
        }
        // Empty texts are left out.
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) {
            out.add(((TextView) v).getText().toString());
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                collect(((ViewGroup) v).getChildAt(i), out);
            }
        }
    }
}
