package com.qb.core.util;

import android.app.Activity;
import android.content.Context;

/**
 * Whether the screen an SDK view belongs to is still there.
 */
public final class ActivityUtil {

    private ActivityUtil() {
    }

    /** False once the activity behind context is finishing or destroyed; true for other contexts. */
    public static boolean exists(Context context) {
        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            return !activity.isFinishing() && !activity.isDestroyed();
        }
        return true;
    }
}
