/*
 * Turns server JSON ad entries into AppInfo beans and filters them. canShow decides per entry from
 * its showform code and, for some codes, whether the package is already installed. The getCanShow*
 * methods build on it to return the first entry, a random one, all of them or the first n, always
 * in array order. getAppInfo maps the Key_ constants to AppInfo setters and returns null when
 * parsing fails. Smaller helpers parse third-party SDK configurations into OtherSDKInfo, test
 * their ad type filter, copy AppInfo lists into AdInfo lists and concatenate lists.
 */
package com.qb.llbx.action;

import android.content.Context;
import android.text.TextUtils;

import com.qb.common.util.ApkUtil;
import com.qb.common.util.RandomUtil;
import com.qb.common.util.StringUtil2;
import com.qb.host.info.AdInfo;
import com.qb.host.info.OtherSDKInfo;
import com.qb.llbx.bean.AppInfo;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class AppInfoHelper {

    /**
     * 应用ID
     */
    public final static String Key_AppId = "appid";

    /**
     * 应用名称
     */
    public final static String Key_AppName = "apkname";

    /**
     * 应用简介
     */
    public final static String Key_AppMs = "slogan";

    /**
     * 应用长简介
     */
    public final static String Key_LongMs = "description";

    /**
     * 应用分类
     */
    public final static String Key_AppCategory = "category";

    /**
     * 应用新图标地址
     */
    public final static String Key_AppIconUrl = "newicon";

    /**
     * 应用大图地址
     */
    public final static String Key_AppPicUrl = "basepic";

    /**
     * 应用下载个数
     */
    public final static String Key_DownloadNums = "actioncount";

    /**
     * sdk版本号
     */
    public final static String Key_APPSDKVersion = "appsdkversion";

    /**
     * 图书状态
     */
    public final static String Key_BookState = "bookState";

    /**
     * 作家
     */
    public final static String Key_BookAuthor = "bookAuthor";

    /**
     * 应用下载地址
     */
    public final static String Key_AppDownloadUrl = "apk";

    /**
     * 打开应用的类型
     */
    public final static String Key_AppDoType = "showform";

    /**
     * 应用内跳转标志
     */
    public final static String Key_Innerlink = "innerlink";

    /**
     * 广告ID
     */
    public final static String Key_AD_ID = "adId";

    /**
     * 应用启动操作
     */
    public final static String Key_LaunchState = "launchstate";

    /**
     * 混合联动显示类型
     */
    public final static String Key_ShowType = "showType";

    /**
     * 产品类型
     */
    public final static String Key_ProductType = "productType";

    /**
     * 连载状态
     */
    public final static String Key_SerialState = "serialState";

    /**
     * 应用详情图片地址
     */
    public final static String Key_Photos = "intropic";

    /**
     * 应用大包包名
     */
    public final static String Key_AppPackageName = "pkgname";

    /**
     * 应用打开的actvitiy
     */
    public final static String Key_LunchActivity = "openactivity";

    /**
     * 打开应用的动作intent
     */
    public final static String Key_LunchAction = "openaction";

    /**
     * 应用大小
     */
    public final static String Key_AppSize = "size";

    /**
     * 文件CRC32校验值
     */
    public final static String Key_Crc32 = "crc32";

    /**
     * 全屏大图地址
     */
    public final static String Key_AppFullPicUrl = "fullpic";

    /**
     * 横屏大图地址
     */
    public final static String Key_AppHPicUrl = "hpic";

    /**
     * 广告条大图地址
     */
    public final static String Key_AppBarPicUrl = "barpic";

    /**
     * 是否需要二次确认
     */
    public final static String Key_IsTwoConfigmation = "isTwoConfirmation";

    /**
     * 返回给sdk下载结果的地址
     */
    public final static String Key_DLCallBackUrl = "dlcallBackUrl";

    /**
     * sdk通知是否安装成功地址
     */
    public final static String Key_CKCallBackUrl = "ckcallBackUrl";

    /**
     * 市场地址
     */
    public final static String Key_MarketUrl = "marketurl";

    /**
     * 市场包名
     */
    public final static String Key_MarketPkgs = "marketpkgs";

    /**
     * Read by getAppInfo as a plain string and stored with setIntentInfos.
     */
    public final static String Key_IntentInfos = "intentInfos";

    /**
     * Banner template types (BannerView.tempType): which layout a banner's ads are shown in;
     * VIEW_BASIC_AD leaves the choice to the banner's view type.
     */
    public final static int VIEW_BASIC_AD = 0;
    public final static int VIEW_ICON_TEXT_AD = 1;
    public final static int VIEW_FULL_IMG_AD = 2;
    public final static int VIEW_TOP_ONE_BOTTOM_HALF_AD = 3;
    public final static int VIEW_DOUBLE_VIEW_AD = 4;

    //根据展示形式判断该应用能否显示，已安装的应用会被过滤
    public static boolean canShow(Context context, final JSONObject jsonObject, boolean isDebug) {
        // A missing showform or pkgname key makes getString throw JSONException, which is caught,
        // so the method returns false. Codes "1", "5" and "104" are shown only when pkgname is
        // non-empty and ApkUtil.checkApkExist reports the package absent. Codes "0", "2", "3",
        // "4", "6" and "103" are always shown. Code "105" follows isDebug, and any other code
        // returns false.
        try {
            String _showform = jsonObject.getString(Key_AppDoType);
            if (StringUtil2.notNull(_showform)) {
                // For example, showform "1" with pkgname "x.y" returns true only when "x.y" is not
                // installed. An empty pkgname returns false.
                if (_showform.equals("1")) {
                    String pkgname = jsonObject.getString(Key_AppPackageName);
                    if (StringUtil2.notNull(pkgname)) {
                        if (!ApkUtil.checkApkExist(context, pkgname)) {
                            return true;
                        }
                    }
                    return false;
                } else if (_showform.equals("0")) {
                    return true;
                } else if (_showform.equals("4")) {
                    return true;
                } else if (_showform.equals("2")) {
                    return true;
                } else if (_showform.equals("3")) {
                    return true;
                }

                // Only codes not matched by the chain above reach this second chain. For "5" and
                // "104", an installed package or empty pkgname falls through to the final false.
                if (_showform.equals("5")) {
                    String pkgname = jsonObject.getString(Key_AppPackageName);
                    if (StringUtil2.notNull(pkgname)) {
                        if (!ApkUtil.checkApkExist(context, pkgname)) {
                            return true;
                        }
                    }
                } else if (_showform.equals("6")) {
                    return true;
                } else if (_showform.equals("103")) {
                    return true;
                }else if (_showform.equals("104")){
                    String pkgname = jsonObject.getString(Key_AppPackageName);
                    if (StringUtil2.notNull(pkgname)) {
                        if (!ApkUtil.checkApkExist(context, pkgname)) {
                            return true;
                        }
                    }
                }else if (_showform.equals("105")){
                    // Code "105" entries are only shown when the caller passes isDebug true.
                    return isDebug;
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Reached for unknown codes, installed packages, empty package names and caught JSON
        // errors.
        return false;
    }

    /**
     * Any exception, such as malformed JSON or a non-object element, returns null instead of a
     * partial list. "[]" gives an empty list. Missing keys fall back to the optInt/optString
     * defaults: 0 and the empty string.
     */
    public static ArrayList<OtherSDKInfo> getOtherSDKInfo(String result){
        ArrayList<OtherSDKInfo> otherSDKInfos = null;
        try {
            otherSDKInfos = new ArrayList<OtherSDKInfo>();
            JSONArray jsonArray = new JSONArray(result);
            for (int i=0;i<jsonArray.length();i++) {
                JSONObject jsonObject = jsonArray.getJSONObject(i);
               if (jsonObject==null) return null;
                OtherSDKInfo otherSDKInfo = new OtherSDKInfo();
                otherSDKInfo.setId(jsonObject.optInt("id"));
                otherSDKInfo.setName(jsonObject.optString("name"));
                otherSDKInfo.setPartner_id(jsonObject.optString("partner_id"));
                otherSDKInfo.setPartner_type(jsonObject.optString("partner_type"));
                otherSDKInfo.setKey(jsonObject.optString("key"));
                otherSDKInfo.setPosition_id(jsonObject.optString("position_id"));
                otherSDKInfo.setState(jsonObject.optString("state"));
                otherSDKInfo.setFilter_adtype(jsonObject.optString("filter_adtype"));
                otherSDKInfos.add(otherSDKInfo);
            }
        }catch (Exception e){
           e.printStackTrace();
            return null;
        }

        return  otherSDKInfos;
    }

    /**
     * Returns true only when findAppType equals one of the comma-separated filter entries. A null
     * or empty filter returns false. For example, filter "1,3" matches "3" but not "13".
     * TextUtils.equals lets findAppType be null, but otherSDKInfo itself is dereferenced and must
     * not be null.
     */
    public static boolean isTrueOtherSDKInfo(String findAppType,OtherSDKInfo otherSDKInfo){
        String filter = otherSDKInfo.getFilter_adtype();
        if (StringUtil2.notNull(filter)){
            String [] regionArr = filter.split(",");
            for (int i=0;i<regionArr.length;i++){
                if (TextUtils.equals(findAppType,regionArr[i])){
                    return true;
                }
            }
            return false;
        }else {
            return false;
        }
    }

    /**
     * Returns the first element that passes canShow, skipping elements that cannot be read as
     * objects. A null or empty array gives null. Unlike getCanShowJSONObjectArray, it does not
     * check that getAppInfo can parse the result.
     */
    public static JSONObject getCanShowJSONObject(Context context, final JSONArray jsonArray, boolean isDebug) {
        if (jsonArray != null && jsonArray.length() > 0) {
            for (int i = 0; i < jsonArray.length(); i++) {
                try {
                    JSONObject obj = jsonArray.getJSONObject(i);
                    if (canShow(context, obj, isDebug)) {
                        return obj;
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
        return null;
    }

    /**
     * 获取第一个能显示的应用
     *
     * @return 获得一个能被显示的应用信息
     */
    public static AppInfo getCanShowAppInfo(Context context, final JSONArray jsonArray, boolean isDebug) {
        // Gives null when nothing passes, because getAppInfo(null) returns null. It also gives
        // null when the first passing object lacks appid or apkname; later entries are not tried.
        JSONObject obj = getCanShowJSONObject(context, jsonArray, isDebug);
        return getAppInfo(obj);
    }

    /**
     * 获取轮播应用信息，从能显示的应用中随机取一个
     */
    public static AppInfo getRollShowAppInfo(Context context, final JSONArray jsonArray, boolean isDebug) {
        // The index comes from RandomUtil.getRoll(size) over the displayable entries, so each call
        // can return a different one.
        ArrayList<AppInfo> infos = getCanShowAppInfoArray(context, jsonArray, isDebug);
        if (infos != null && infos.size() > 0) {
            return infos.get(RandomUtil.getRoll(infos.size()));
        }
        return null;
    }

    /**
     * Keeps array order. An object is added only if it passes canShow and getAppInfo can parse it,
     * so callers can rely on every returned object having appid and apkname.
     */
    public static ArrayList<JSONObject> getCanShowJSONObjectArray(Context context, final JSONArray jsonArray, boolean isDebug) {
        ArrayList<JSONObject> infos = new ArrayList<JSONObject>();
        if (jsonArray != null && jsonArray.length() > 0) {
            for (int i = 0; i < jsonArray.length(); i++) {
                try {
                    JSONObject obj = jsonArray.getJSONObject(i);
                    if (canShow(context, obj, isDebug)) {
                        if (getAppInfo(obj) != null) {
                            infos.add(obj);
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
        return infos;
    }

    /**
     * 获取可以显示的应用连接，部分连接会因为已经安装这款应用，而被过滤
     */
    public static ArrayList<AppInfo> getCanShowAppInfoArray(Context context, final JSONArray jsonArray, boolean isDebug) {
        ArrayList<AppInfo> infos = new ArrayList<AppInfo>();
        ArrayList<JSONObject> objs = getCanShowJSONObjectArray(context, jsonArray, isDebug);
        for (JSONObject jsonObject : objs) {
            AppInfo appInfo = getAppInfo(jsonObject);
            if (appInfo != null) {
                infos.add(appInfo);
            }
        }
        return infos;
    }

    /**
     * Caps the result at shownums, taking the earliest entries. For example, 5 displayable objects
     * with shownums 3 give the first 3, and shownums of 0 or less gives an empty list.
     */
    public static ArrayList<AppInfo> getCanShowAppInfoArray(Context context, final JSONArray jsonArray, int shownums, boolean isDebug) {
        ArrayList<AppInfo> infos = new ArrayList<AppInfo>();
        ArrayList<JSONObject> objs = getCanShowJSONObjectArray(context, jsonArray, isDebug);
        int count = objs.size();
        if (count > shownums) {
            count = shownums;
        }
        for (int i = 0; i < count; i++) {
            AppInfo appInfo = getAppInfo(objs.get(i));
            if (appInfo != null) {
                infos.add(appInfo);
            }
        }
        return infos;
    }

    /**
     * @param obj
     * @return 提取应用信息
     */
    public static AppInfo getAppInfo(JSONObject obj) {
        // appid and apkname are required: if either is missing, getString throws and the result is
        // null. Every other key is optional and read only when present. adId and innerlink are
        // read as int and crc32 as long, so a value of the wrong type also makes the whole result
        // null.
        AppInfo appInfo = null;
        try {
            if (obj != null) {
                appInfo = new AppInfo();
                appInfo.setAppId(obj.getString(Key_AppId));
                appInfo.setAppName(obj.getString(Key_AppName));
                if (obj.has(Key_AppSize)) {
                    appInfo.setAppSize(obj.getString(Key_AppSize));
                }
                if (obj.has(Key_AppPackageName)) {
                    appInfo.setAppPackageName(obj.getString(Key_AppPackageName));
                }
                if (obj.has(Key_LunchActivity)) {
                    appInfo.setAppLunchActivity(obj.getString(Key_LunchActivity));
                }
                if (obj.has(Key_LunchAction)) {
                    appInfo.setAppLunchAction(obj.getString(Key_LunchAction));
                }

                if (obj.has(Key_AppIconUrl)) {
                    appInfo.setAppIconUrl(obj.getString(Key_AppIconUrl));
                }
                if (obj.has(Key_AppPicUrl)) {
                    appInfo.setAppPicUrl(obj.getString(Key_AppPicUrl));
                }
                if (obj.has(Key_LongMs)) {
                    appInfo.setLongMs(obj.getString(Key_LongMs));
                }
                if (obj.has(Key_AppMs)) {
                    appInfo.setAppMs(obj.getString(Key_AppMs));
                }
                if (obj.has(Key_AppCategory)) {
                    appInfo.setAppCategory(obj.getString(Key_AppCategory));
                }
                if (obj.has(Key_DownloadNums)) {
                    appInfo.setDownloadNums(obj.getString(Key_DownloadNums));
                }
                if (obj.has(Key_BookState)) {
                    appInfo.setBookState(obj.getString(Key_BookState));
                }
                if (obj.has(Key_BookAuthor)) {
                    appInfo.setBookAuthor(obj.getString(Key_BookAuthor));
                }
                if (obj.has(Key_AppDownloadUrl)) {
                    appInfo.setAppDownloadUrl(obj.getString(Key_AppDownloadUrl));
                }
                if (obj.has(Key_AppDoType)) {
                    appInfo.setAppDoType(obj.getString(Key_AppDoType));
                }
                if (obj.has(Key_ShowType)) {
                    appInfo.setShowType(obj.getString(Key_ShowType));
                }
                if (obj.has(Key_ProductType)) {
                    appInfo.setProductType(obj.getString(Key_ProductType));
                }
                if (obj.has(Key_SerialState)) {
                    appInfo.setSerialState(obj.getString(Key_SerialState));
                }
                if (obj.has(Key_Photos)) {
                    appInfo.setPhotos(obj.getString(Key_Photos));
                }
                if (obj.has(Key_AD_ID)) {
                    // When adId is absent, setAD_ID is not called. AdReporter's show overloads
                    // skip entries whose AD_ID is 0.
                    appInfo.setAD_ID(obj.getInt(Key_AD_ID));
                }
                if (obj.has(Key_Innerlink)) {
                    appInfo.setInnerlink(obj.getInt(Key_Innerlink));
                }
                if (obj.has(Key_Crc32)) {
                    appInfo.setCrc32(obj.getLong(Key_Crc32));
                }
                if (obj.has(Key_DLCallBackUrl)){
                    appInfo.setDlCallBackUrl(obj.getString(Key_DLCallBackUrl));
                }
                if (obj.has(Key_MarketUrl)){
                    appInfo.setMarketUrl(obj.getString(Key_MarketUrl));
                }
                if (obj.has(Key_MarketPkgs)){
                    appInfo.setMarketPkgs(obj.getString(Key_MarketPkgs));
                }
                if (obj.has(Key_CKCallBackUrl)){
                    appInfo.setCkCallBackUrl(obj.getString(Key_CKCallBackUrl));
                }
                if (obj.has(Key_IntentInfos)){
                    appInfo.setIntentInfos(obj.getString(Key_IntentInfos));
                }

                if (obj.has(Key_AppFullPicUrl)){
                    appInfo.setFullPic(obj.getString(Key_AppFullPicUrl));
                }
                if (obj.has(Key_AppHPicUrl)){
                    appInfo.setHengpic(obj.getString(Key_AppHPicUrl));
                }
                if (obj.has(Key_AppBarPicUrl)){
                    appInfo.setBarPic(obj.getString(Key_AppBarPicUrl));
                }
                if (obj.has(Key_LaunchState)){
                    appInfo.setLaunchstate(obj.getString(Key_LaunchState));
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            // 解析失败时不返回部分填充的对象
            appInfo = null;
        }
        return appInfo;
    }

    /**
     * Adds one AdInfo per appInfos entry to adInfos, copying from that entry.
     */
    public static void change(ArrayList<AppInfo> appInfos, ArrayList<AdInfo> adInfos) {
        // Appends to adInfos without clearing it, and does nothing if either list is null. Each
        // appInfos entry is dereferenced, so entries must be non-null. Only model, classification,
        // price and type are copied.
        if (appInfos != null && adInfos != null) {
            for (int i = 0; i < appInfos.size(); i++) {
                AppInfo info = appInfos.get(i);
                AdInfo adInfo = new AdInfo();
                adInfo.setModel(info.getModel());
                adInfo.setClassification(info.getClassification());
                adInfo.setPrice(info.getPrice());
                adInfo.setType(info.getType());
                adInfos.add(adInfo);
            }
        }
    }

    /**
     * Returns a new list with info1's elements followed by info2's. A null argument contributes
     * nothing, and the elements are the same object references, not copies.
     */
    public static ArrayList<AppInfo> addList(ArrayList<AppInfo> info1, ArrayList<AppInfo> info2) {
        ArrayList<AppInfo> newList = new ArrayList<AppInfo>();
        appendList(newList, info1);
        appendList(newList, info2);
        return newList;
    }

    /**
     * Appends references in iteration order and keeps duplicates. It does nothing when either list
     * is null.
     */
    public static void appendList(ArrayList<AppInfo> newList, ArrayList<AppInfo> info1) {
        if (newList != null && info1 != null) {
            if (info1.size() > 0) {
                for (AppInfo _value : info1) {
                    newList.add(_value);
                }
            }
        }
    }
}
