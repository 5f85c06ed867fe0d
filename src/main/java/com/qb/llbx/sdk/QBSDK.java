package com.qb.llbx.sdk;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.qb.ads.view.AppStartDialog;
import com.qb.ads.view.BannerView;
import com.qb.ads.view.BigScreenDialog;
import com.qb.ads.view.ShortBannerView;
import com.qb.host.EntranceActivity;
import com.qb.llbx.action.AdReporter;
import com.qb.llbx.action.AppInfoHelper;
import com.qb.llbx.action.ResidentLauncher;
import com.qb.llbx.action.SdkCache;
import com.qb.llbx.bean.ColumnInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * The ad SDK's entry points for the host app.
 */
public final class QBSDK {

    /** The host app's own columns at the top of the find centre, in order. */
    public static List<ColumnInfo> ColumnInfos_Find = new ArrayList<ColumnInfo>();

    private QBSDK() {
    }

    /** A banner along the bottom of activity's screen (the bottom-banner slot). */
    public static void showBomBanner(Activity activity) {
        BannerView banner = new BannerView(activity, AdReporter.SHOWADID_BOMBANNER, AdReporter.PAGEID_BOMBANNER,
                BannerView.TYPE_BULE_VIEW, AppInfoHelper.VIEW_BASIC_AD);
        // The banner is added over the activity's content, which the cast requires to be a
        // FrameLayout.
        FrameLayout content = (FrameLayout) activity.findViewById(android.R.id.content);
        // Pinned to the bottom edge, full width, and as tall as its content.
        content.addView(banner, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        banner.loadAd();
    }

    /** The rotating short-banner popup at the bottom right of activity. */
    public static void showShortBanner(Activity activity) {
        new ShortBannerView(activity).showView();
    }

    /** The notification-bar ad, put up by the SDK's resident service. */
    public static void showNotificationAd(Context context) {
        // Only starts the service; the service itself puts up the ad.
        ResidentLauncher.initResidentService(context);
    }

    /** The app-start (splash) ad over activity. */
    public static void showAppStart(Activity activity) {
        new AppStartDialog(activity).loadAd();
    }

    /** The big-screen ad over activity. */
    public static void showBigScreen(Activity activity) {
        new BigScreenDialog(activity).loadAd();
    }

    /** The find centre without its title bar (an ad's in-app link 5). */
    public static void showNoTitleFullView(Context context) {
        Intent i = new Intent(context, EntranceActivity.class);
        // NEW_TASK lets a non-Activity context start the activity.
        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // FRAGMNET_TYPE 1 opens the find centre; GameDataTask reads the same extra (5 apps, 7
        // reads).
        i.putExtra("FRAGMNET_TYPE", 1);
        i.putExtra("type", 0);
        context.startActivity(i);
    }

    /**
     * Whether the first pushed ad is shown in the compact Baidu style (show form "105"); the ad
     * server's configuration, kept in the SDK's cache under PUSH_BAIDU.
     */
    public static boolean isPushBaidu(Context context) {
        // False until the ad server's configuration has been cached.
        return SdkCache.getBoolean("PUSH_BAIDU", context, false);
    }
}
