package com.qb.common.util;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/**
 * Opens an app market's page.
 */
public final class MarketUtil {

    private MarketUtil() {
    }

    /** Opens url in the market app marketPackage. */
    public static void toMarket(Context context, String url, String marketPackage) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        intent.setPackage(marketPackage);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
