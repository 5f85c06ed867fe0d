/*
 * Reports ad lifecycle events to the statistics server: show, click, download, start download,
 * install and uninstall. Each report starts from the map returned by
 * AppConfig.getUserBaseDeviceInfo. It adds a requestType code plus the showAdId, showProductId,
 * pageId and launchstate fields, then hands a LocationStatRequest to TaskExecutor.doThread. The
 * show overloads first flatten AppInfo objects into '#'-terminated strings, then delegate to the
 * string form. The PAGEID_ and SHOWADID_ constants are values that callers pass in as pageid and
 * showAdId.
 */
package com.qb.llbx.action;

import android.content.Context;

import com.qb.base.util.LogUtil2;
import com.qb.common.util.StringUtil2;
import com.qb.llbx.bean.AppInfo;
import com.qb.llbx.net.LocationStatRequest;
import com.qb.llbx.net.TaskExecutor;

import java.util.ArrayList;
import java.util.Map;

public final class AdReporter {

    public static final String LAUNCHSTATE_OTHER = "3";

    /**
     * The pageid argument of each reporting method is sent as a decimal string under "pageId". For
     * example, PAGEID_BOMBANNER goes out as "11". The values are not in declaration order.
     */
    public static final int PAGEID_APPSTART = 1;
    public static final int PAGEID_FINDCENTER = 2;
    public static final int PAGEID_ENDVIEW = 3;
    public static final int PAGEID_APPCENTER = 4;
    public static final int PAGEID_GMAECENTER = 5;
    public static final int PAGEID_READCENTER = 6;
    public static final int PAGEID_PICCPUSH = 9;
    public static final int PAGEID_BASICPUSH = 8;
    public static final int PAGEID_BOMBANNER = 11;
    public static final int PAGEID_SHORTBANNER = 12;
    public static final int PAGEID_HINTDIALOG = 13;
    public static final int PAGEID_LOADINGDIALOG = 14;
    public static final int PAGEID_MIANNOTIFICATION = 15;
    public static final int PAGEID_FLVIEW = 16;
    public static final int PAGEID_INBANNER = 10;
    //百度push
    public static final int PAGEID_BAIDUPUSH = 22;

    /**
     * Three-digit page IDs sit in a separate numeric range from the one- and two-digit page IDs
     * above.
     */
    public static final int PAGEID_INBANNER_WHITEHVIEW = 101;
    public static final int PAGEID_INBANNER_FULLIMAGE = 102;
    public static final int PAGEID_INBANNER_TWOVIEW = 103;
    public static final int PAGEID_INBANNER_TWHPVIEW = 104;
    public static final int PAGEID_INBANNER_ICONVIEW = 105;
    public static final int PAGEID_INBANNER_BASICVIEW = 106;
    public static final int PAGEID_MINTEGRAL_INTERSTITALVIDEO = 200;
    public static final int PAGEID_MINTEGRAL_REWARDVIDEO = 201;
    public static final int PAGEID_INBANNER_SHOPCENTER = 110;
    public static final int PAGEID_INBANNER_SHOPCENTERSON = 111;


    /**
     * Callers pass these as showAdId to the click, download, install and uninstall reports, which
     * send them as decimal strings.
     */
    public static final int SHOWADID_GAMEHORIZONTAL = 1;
    public static final int SHOWADID_GAMEVERTICAL = 2;
    public static final int SHOWADID_APPBIGBANNER = 3;
    public static final int SHOWADID_APPHORIZONTAL = 4;
    public static final int SHOWADID_APPVERTICAL = 5;
    public static final int SHOWADID_READVERTICAL = 6;
    public static final int SHOWADID_SHORTBANNER = 8;
    public static final int SHOWADID_FLVIEW = 16;
    public static final int SHOWADID_LOADINGDIALOG = 9;
    public static final int SHOWADID_BASICPUSH = 11;
    public static final int SHOWADID_BOMBANNER = 14;
    public static final int SHOWADID_INBANNER = 15;
    public static final int SHOWADID_HINTDIALOG = 12;
    public static final int SHOWADID_APPSTART = 13;
    public static final int SHOWADID_MIANNOTIFICATION = 18;
    public static final int SHOWADID_ALLMAX = 10;


    /**
     * Base show report with requestType "2". The ids and addIds strings are sent exactly as given,
     * so the overloads below decide their '#'-terminated format.
     */
    public static void appShow(final Context context, String ids, String addIds, int pageid, String launchstate) {

        // Each put below replaces any entry with the same key already in the device info map.
        Map<String, String> maps = AppConfig.getUserBaseDeviceInfo(context);

        maps.put("requestType", "2");
        maps.put("showAdId", addIds);
        maps.put("showProductId", ids);
        maps.put("pageId", pageid + "");
        maps.put("launchstate", launchstate);

        TaskExecutor.doThread(new LocationStatRequest(null, maps, context));
    }

    /**
     * Flattens the nested lists in outer-then-inner order. An entry is kept only if it is
     * non-null, has a non-empty appId and has a non-zero AD_ID. For example, entries (a, 5, "1")
     * and (b, 7, null) give ids "a#b#", addIds "5#7#" and launchstates "1#null#", because Java
     * string concatenation writes a null reference as "null".
     */
    public static void appShow(final Context context, ArrayList<ArrayList<AppInfo>> appInfos, int pageid) {
        String ids = "";
        String addIds = "";
        String launchstates = "";
        if (appInfos != null && appInfos.size() > 0) {
            for (int i = 0; i < appInfos.size(); i++) {
                ArrayList<AppInfo> infos = appInfos.get(i);
                if (infos != null && infos.size() > 0) {
                    for (int j = 0; j < infos.size(); j++) {
                        AppInfo appInfo = infos.get(j);
                        // All three strings are appended together, so the n-th '#' field of each
                        // refers to the same AppInfo.
                        if (appInfo != null && StringUtil2.notNull(appInfo.getAppId()) && appInfo.getAD_ID() != 0) {
                            ids += appInfo.getAppId() + "#";
                            addIds += (appInfo.getAD_ID() + "#");
                            launchstates += (appInfo.getLaunchstate() + "#");
                        }
                    }
                }
            }
        }

        // Nothing is reported when no entry qualified. Both strings are filled in the same step,
        // so they are empty or non-empty together.
        if (StringUtil2.notNull(ids) && StringUtil2.notNull(addIds) ) {
            appShow(context, ids, addIds, pageid, launchstates);
        }
    }


    /**
     * Single-item form with the same filter. It keeps the trailing '#' (for example "a#" and "5#")
     * so the server receives the same format as from the list overload.
     */
    public static void appShow(final Context context, AppInfo appInfo, int pageId) {
        String launchstates = "";
        String ids = "";
        String addIds = "";
        if (appInfo != null && StringUtil2.notNull(appInfo.getAppId()) && appInfo.getAD_ID() != 0) {
            ids += appInfo.getAppId() + "#";
            addIds += (appInfo.getAD_ID() + "#");
            launchstates += (appInfo.getLaunchstate() + "#");
        }

        if (StringUtil2.notNull(ids) && StringUtil2.notNull(addIds) ) {
            appShow(context, ids, addIds, pageId, launchstates);
        }
    }


    /**
     * Click report, requestType "3". Unlike the methods below, it takes productid before showAdId.
     */
    public static void appOnClick(final Context context, String productid, int showAdId, int pageid, String launchstate) {

        Map<String, String> maps = AppConfig.getUserBaseDeviceInfo(context);
        maps.put("requestType", "3");

        maps.put("showAdId", showAdId + "");
        maps.put("showProductId", productid);
        maps.put("pageId", pageid + "");
        maps.put("launchstate", launchstate);

        TaskExecutor.doThread(new LocationStatRequest(null, maps, context));
    }

    /**
     * Download report, requestType "4". It takes showAdId before productid, the reverse of
     * appOnClick's order.
     */
    public static void appDownload(final Context context, int showAdId, String productid, int pageId, String launchstate) {

        Map<String, String> maps = AppConfig.getUserBaseDeviceInfo(context);
        maps.put("requestType", "4");

        maps.put("showAdId", showAdId + "");
        maps.put("showProductId", productid);
        maps.put("pageId", pageId + "");
        maps.put("launchstate", launchstate);

        TaskExecutor.doThread(new LocationStatRequest(null, maps, context));
    }


    /**
     * Start-download report, requestType "7", with the same parameter order as appDownload.
     */
    public static void appStartDownload(final Context context, int showAdId, String productid, int pageid, String launchstate) {
        Map<String, String> maps = AppConfig.getUserBaseDeviceInfo(context);
        maps.put("requestType", "7");
        maps.put("showAdId", showAdId + "");
        maps.put("showProductId", productid);
        maps.put("pageId", pageid + "");
        maps.put("launchstate", launchstate);
        TaskExecutor.doThread(new LocationStatRequest(null, maps, context));
    }


    /**
     * Install report, requestType "5". It writes a verbose log line before building the request.
     */
    public static void appInstall(final Context context, int showAdId, String productid, int pageId, String launchstate) {
        LogUtil2.v("安装了广告位" + showAdId + "产品ＩＤ为" + productid);

        Map<String, String> maps = AppConfig.getUserBaseDeviceInfo(context);
        maps.put("requestType", "5");
        maps.put("showAdId", showAdId + "");
        maps.put("showProductId", productid);
        maps.put("pageId", pageId + "");
        maps.put("launchstate", launchstate);

        TaskExecutor.doThread(new LocationStatRequest(null, maps, context));
    }

    /**
     * Uninstall report, requestType "6". It logs first, like appInstall.
     */
    public static void appUninstall(final Context context, int showAdId, String productid, int pageId, String launchstate) {
        LogUtil2.v("卸载了广告位" + showAdId + "产品ＩＤ为" + productid);
        Map<String, String> maps = AppConfig.getUserBaseDeviceInfo(context);
        maps.put("requestType", "6");
        maps.put("showAdId", showAdId + "");
        maps.put("showProductId", productid);
        maps.put("pageId", pageId + "");
        maps.put("launchstate", launchstate);
        TaskExecutor.doThread(new LocationStatRequest(null, maps, context));
    }
}
