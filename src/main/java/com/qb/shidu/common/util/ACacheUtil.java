/*
 * Keeps the logged-in user in ACache: the whole UserInfo under one key, plus each common field
 * under its own string key, so a single field can be read without deserializing the object. Every
 * field value is stored as text and parsed back on read, and absent or empty numbers read as 0.
 * Each call opens ACache through the application instance, so the application must already exist.
 */
package com.qb.shidu.common.util;

import com.qb.shidu.common.ShiduApplication;
import com.qb.shidu.data.bean.response.UserInfo;

/**
 * 登录用户的缓存：会话、用户信息和常用字段各存一个键
 */
public class ACacheUtil {
    private static final String KEY_USER_INFO = "user_info";
    private static final String KEY_SESSIONID = "sessionid";
    private static final String KEY_USER_ID = "userId";
    private static final String KEY_PHONE = "phone";
    private static final String KEY_FIRST_FLAG = "first_flag";
    private static final String KEY_SEX = "sex";
    private static final String KEY_CITY = "city";
    private static final String KEY_NICKNAME = "nickname";
    private static final String KEY_AVATOR = "avator";
    private static final String KEY_MONEY = "money";

    private ACacheUtil() {
    }

    private static ACache cache() {
        return ACache.get(ShiduApplication.getInstance());
    }

    public static void put(String key, Object value) {
        // Values become strings, e.g. 12.5 is stored as "12.5"; null stays a null String, which
        // deletes the key.
        cache().put(key, value == null ? null : String.valueOf(value));
    }

    private static String get(String key) {
        return cache().getAsString(key);
    }

    private static int getInt(String key) {
        String value = get(key);
        // Example: a stored "42" gives 42, and a key never written gives 0.
        return value == null || value.isEmpty() ? 0 : Integer.parseInt(value);
    }

    /**
     * Phone and the first flag are left unchanged here; they have their own setters.
     */
    public static void putUserInfo(UserInfo userInfo) {
        cache().put(KEY_USER_INFO, userInfo);
        put(KEY_SESSIONID, userInfo.getSessionid());
        put(KEY_USER_ID, userInfo.getUserId());
        put(KEY_SEX, userInfo.getSex());
        put(KEY_CITY, userInfo.getCity());
        put(KEY_NICKNAME, userInfo.getNickName());
        put(KEY_AVATOR, userInfo.getAvator());
        put(KEY_MONEY, userInfo.getMoney());
    }

    /**
     * 未登录时给一个空的用户（会话为空）
     */
    public static UserInfo getUserInfo() {
        Object userInfo = cache().getAsObject(KEY_USER_INFO);
        return userInfo instanceof UserInfo ? (UserInfo) userInfo : new UserInfo();
    }

    /**
     * Answers null when no session was ever stored or after clear(); JumpUtil.isLogin treats that
     * as logged out.
     */
    public static String getSessoinid() {
        return get(KEY_SESSIONID);
    }

    public static void putSessionid(String sessionid) {
        put(KEY_SESSIONID, sessionid);
    }

    public static int getUserId() {
        return getInt(KEY_USER_ID);
    }

    public static String getPhone() {
        return get(KEY_PHONE);
    }

    public static void putPhone(String phone) {
        put(KEY_PHONE, phone);
    }

    public static String getFirstFlag() {
        return get(KEY_FIRST_FLAG);
    }

    public static void putFirstFlag(String flag) {
        put(KEY_FIRST_FLAG, flag);
    }

    public static int getSex() {
        return getInt(KEY_SEX);
    }

    public static String getCity() {
        return get(KEY_CITY);
    }

    public static String getNickname() {
        return get(KEY_NICKNAME);
    }

    public static String getAvator() {
        return get(KEY_AVATOR);
    }

    public static void putAvator(String avator) {
        put(KEY_AVATOR, avator);
    }

    public static double getMoney() {
        String value = get(KEY_MONEY);
        return value == null || value.isEmpty() ? 0 : Double.parseDouble(value);
    }

    public static void putMoney(Double money) {
        put(KEY_MONEY, money);
    }

    public static void clear() {
        // Deletes every key in the ACache folder, including phone and the first flag, not only the
        // user fields.
        cache().clear();
    }
}
