/*
 * Unchecked generic casts over findViewById; a mismatched type throws ClassCastException where the
 * caller assigns the result.
 */
package com.qb.shidu.common.util;

import android.app.Activity;
import android.view.View;

public class ViewUtil {

    public static <T> T findViewById(Activity activity, int id) {
        return (T) activity.findViewById(id);
    }


    public static <T> T findViewById(View view, int id) {
        return (T) view.findViewById(id);
    }

}
