/*
 * Carries one ad between the code that builds it and the code that shows it. AppInfoHelper and the
 * partner conversions fill it through setters. Views, click handling and reports read it through
 * getters. No setter checks its value, so nulls and any strings pass through unchanged and readers
 * must cope with them. Serializable lets an instance travel in an Intent or Bundle, so every field
 * must stay serializable.
 */
package com.qb.llbx.bean;

import java.io.Serializable;

/**
 * One ad (an app, a book, a web page, ...) as the ad server describes it (see AppInfoHelper's
 * keys), or as a partner SDK's ad is turned into.
 */
public class AppInfo implements Serializable {
    /**
     * Fixing the version at 1 keeps serialized instances readable after fields are added or
     * removed. Changing an existing field's type would still make old data fail to read.
     */
    private static final long serialVersionUID = 1L;
    /**
     * Most fields are kept as text, so ids, sizes and counts arrive exactly as the server sent
     * them, and any parsing is left to the readers.
     */
    private String appId;
    private String appName;
    private String appSize;
    private String appPackageName;
    private String appLunchActivity;
    private String appLunchAction;
    /**
     * In the game centre this string is both the download address and the key compared with a
     * view's tag, so rows are matched to finished downloads by this exact text.
     */
    private String appIconUrl;
    /**
     * The game centre's top picture, which PendingAppCallback uses the same way as the icon URL:
     * as address, key and tag.
     */
    private String appPicUrl;
    private String longMs;
    /**
     * The one-line slogan shown under the name in the game centre's list.
     */
    private String appMs;
    private String appCategory;
    private String downloadNums;
    private String bookState;
    private String bookAuthor;
    private String appDownloadUrl;
    private String appDoType;
    private String showType;
    private String productType;
    private String serialState;
    private String photos;
    /**
     * AD_ID and innerlink are ints, so an ad whose setter was never called reads as 0 rather than
     * null.
     */
    private int AD_ID;
    private int innerlink;
    /**
     * A long that defaults to 0 when never set.
     */
    private long crc32;
    private String dlCallBackUrl;
    private String marketUrl;
    private String marketPkgs;
    private String ckCallBackUrl;
    private String intentInfos;
    private String fullPic;
    private String hengpic;
    private String barPic;
    private String launchstate;
    /** "0" own ad of the ad server, "1" Mintegral, "2" AdView; the server's ads are own ads. */
    private String partner_type = "0";
    /** The AdView SDK's id of this ad, for its impression and click reports. */
    private String adViewId;
    // AdInfo's fields: no source fills them.
    private String model;
    private String classification;
    private String price;
    private String type;

    public String getAppId() {
        return appId;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    /**
     * Read for the titles of list rows, hot games and find items. Android shows a null text as an
     * empty TextView.
     */
    public String getAppName() {
        return appName;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public String getAppSize() {
        return appSize;
    }

    public void setAppSize(String appSize) {
        this.appSize = appSize;
    }

    public String getAppPackageName() {
        return appPackageName;
    }

    public void setAppPackageName(String appPackageName) {
        this.appPackageName = appPackageName;
    }

    public String getAppLunchActivity() {
        return appLunchActivity;
    }

    public void setAppLunchActivity(String appLunchActivity) {
        this.appLunchActivity = appLunchActivity;
    }

    public String getAppLunchAction() {
        return appLunchAction;
    }

    public void setAppLunchAction(String appLunchAction) {
        this.appLunchAction = appLunchAction;
    }

    public String getAppIconUrl() {
        return appIconUrl;
    }

    public void setAppIconUrl(String appIconUrl) {
        this.appIconUrl = appIconUrl;
    }

    public String getAppPicUrl() {
        return appPicUrl;
    }

    public void setAppPicUrl(String appPicUrl) {
        this.appPicUrl = appPicUrl;
    }

    public void setLongMs(String longMs) {
        this.longMs = longMs;
    }

    public String getAppMs() {
        return appMs;
    }

    public void setAppMs(String appMs) {
        this.appMs = appMs;
    }

    public String getAppCategory() {
        return appCategory;
    }

    public void setAppCategory(String appCategory) {
        this.appCategory = appCategory;
    }

    public String getDownloadNums() {
        return downloadNums;
    }

    public void setDownloadNums(String downloadNums) {
        this.downloadNums = downloadNums;
    }

    public void setBookState(String bookState) {
        this.bookState = bookState;
    }

    public void setBookAuthor(String bookAuthor) {
        this.bookAuthor = bookAuthor;
    }

    public String getAppDownloadUrl() {
        return appDownloadUrl;
    }

    public void setAppDownloadUrl(String appDownloadUrl) {
        this.appDownloadUrl = appDownloadUrl;
    }

    public String getAppDoType() {
        return appDoType;
    }

    public void setAppDoType(String appDoType) {
        this.appDoType = appDoType;
    }

    public void setShowType(String showType) {
        this.showType = showType;
    }

    public void setProductType(String productType) {
        this.productType = productType;
    }

    public void setSerialState(String serialState) {
        this.serialState = serialState;
    }

    public void setPhotos(String photos) {
        this.photos = photos;
    }

    /**
     * Returns 0 for an ad that never had an id set, which readers cannot tell apart from a real id
     * of 0.
     */
    public int getAD_ID() {
        return AD_ID;
    }

    public void setAD_ID(int AD_ID) {
        this.AD_ID = AD_ID;
    }

    public int getInnerlink() {
        return innerlink;
    }

    public void setInnerlink(int innerlink) {
        this.innerlink = innerlink;
    }

    /**
     * Returns 0 when setCrc32 was never called.
     */
    public long getCrc32() {
        return crc32;
    }

    public void setCrc32(long crc32) {
        this.crc32 = crc32;
    }

    public String getDlCallBackUrl() {
        return dlCallBackUrl;
    }

    public void setDlCallBackUrl(String dlCallBackUrl) {
        this.dlCallBackUrl = dlCallBackUrl;
    }

    public String getMarketUrl() {
        return marketUrl;
    }

    public void setMarketUrl(String marketUrl) {
        this.marketUrl = marketUrl;
    }

    public String getMarketPkgs() {
        return marketPkgs;
    }

    public void setMarketPkgs(String marketPkgs) {
        this.marketPkgs = marketPkgs;
    }

    public String getCkCallBackUrl() {
        return ckCallBackUrl;
    }

    public void setCkCallBackUrl(String ckCallBackUrl) {
        this.ckCallBackUrl = ckCallBackUrl;
    }

    public String getIntentInfos() {
        return intentInfos;
    }

    public void setIntentInfos(String intentInfos) {
        this.intentInfos = intentInfos;
    }

    public String getFullPic() {
        return fullPic;
    }

    public void setFullPic(String fullPic) {
        this.fullPic = fullPic;
    }

    public String getHengpic() {
        return hengpic;
    }

    public void setHengpic(String hengpic) {
        this.hengpic = hengpic;
    }

    public String getBarPic() {
        return barPic;
    }

    public void setBarPic(String barPic) {
        this.barPic = barPic;
    }

    public String getLaunchstate() {
        return launchstate;
    }

    public void setLaunchstate(String launchstate) {
        this.launchstate = launchstate;
    }

    /**
     * Never null unless setPartner_type(null) was called, because the field starts as "0". An ad
     * built without calling the setter therefore counts as an own ad.
     */
    public String getPartner_type() {
        return partner_type;
    }

    /**
     * Any string is stored as given, without checking it against the three values listed on the
     * field.
     */
    public void setPartner_type(String partner_type) {
        this.partner_type = partner_type;
    }

    /**
     * Null until setAdViewId is called.
     */
    public String getAdViewId() {
        return adViewId;
    }

    public void setAdViewId(String adViewId) {
        this.adViewId = adViewId;
    }

    public String getModel() {
        return model;
    }

    public String getClassification() {
        return classification;
    }

    public String getPrice() {
        return price;
    }

    public String getType() {
        return type;
    }
}
