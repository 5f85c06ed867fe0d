package com.qb.ads.view;

import android.content.Context;

import com.qb.common.util.StringUtil2;
import com.qb.llbx.bean.AppInfo;

import java.util.ArrayList;

/**
 * Mintegral helpers.
 */
final class MtgUtils {

    private MtgUtils() {
    }

    /** The packages of the ads about to be shown, comma-separated (the apps Mintegral need not offer again). */
    static String getAppIds(Context context, ArrayList<AppInfo> ads) {
        StringBuilder sb = new StringBuilder();
        // Ads without a package are left out. An empty list gives "".
        for (AppInfo ad : ads) {
            if (StringUtil2.notNull(ad.getAppPackageName())) {
                // A comma goes only between entries, e.g. "a.b,c.d".
                sb.append(sb.length() == 0 ? "" : ",").append(ad.getAppPackageName());
            }
        }
        return sb.toString();
    }
}
