/*
 * Static helpers for checking form input, formatting counts, times, gender and phone numbers, and
 * reading app or device state. Most checks rest on isValidValue, which treats null, empty or
 * whitespace-only text as invalid. The methods share no state apart from the precompiled digit
 * pattern.
 */
package com.qb.shidu.common.util;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Environment;
import android.text.Layout;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ImageSpan;
import android.widget.TextView;

import com.qb.shidu.R;

import java.util.Locale;
import java.util.regex.Pattern;

public class StringUtil {
    /**
     * Compiled once and used with matches(), so the whole string must be digits: "007" passes,
     * while "-5" and "1.0" fail.
     */
    private static Pattern NUMBER_PATTERN = Pattern.compile("[0-9]+");

    private StringUtil() {
    }

    public static boolean isTrue(String str) {
        // Only the exact string "1" counts as true; " 1" or "true" give false.
        if (str != null && !TextUtils.isEmpty(str) && "1".equals(str)) {
            return true;
        }
        return false;
    }

    public static String correctValue(String str) {
        // Returns str untrimmed if it has any non-whitespace character, otherwise "", so callers
        // never receive null.
        if (str != null && !TextUtils.isEmpty(str) && !TextUtils.isEmpty(str.trim())) {
            return str;
        }
        return "";
    }

    public static boolean isValidValue(String str) {
        if (str != null && !str.isEmpty() && !str.trim().isEmpty()) {
            return true;
        }
        return false;
    }

    /**
     * 判断手机号码是否有效 (1开头+3/4/5/7/8继续+9位0-9)
     *
     * @param countryCode
     * @param mobile
     */
    public static boolean isValidMobile(String countryCode, String mobile) {
        // countryCode only has to be non-blank; the regex is applied to mobile alone and must
        // match all 11 digits.
        if (isValidValue(countryCode) && isValidValue(mobile))
            return Pattern.compile("^1[3|4|5|7|8][0-9]{9}$").matcher(mobile).matches();
        return false;
    }


    /**
     * [长度6-12]
     * 校验密码
     *
     * @param str 需要验证的密码
     */
    public static boolean isValidPassword(String str) {
        // The length is measured after trimming, but str itself is not trimmed: "  abcdef  "
        // passes with trimmed length 6.
        if (isValidValue(str) && str.trim().length() >= 6 && str.trim().length() <= 12)
            return true;
        return false;
    }


    /**
     * 格式化显示视频点赞，播放量
     */
    public static String getNumStr(int num) {
        // Integer division truncates: 123456 gives "12万", 23456 gives "23K", and 9999 or any
        // negative number is printed as is.
        if (num >= 100000) {
            return (num / 10000) + "万";
        } else if (num >= 10000) {
            return (num / 1000) + "K";
        } else {
            return num + "";
        }
    }

    /**
     * 判断url地址是否合法
     */
    public static boolean isValidUrl(String url) {
        // Leading spaces are ignored, and any text starting with "http" passes, including every
        // "https" address.
        return url != null && (url.trim().startsWith("http") || url.trim().startsWith("https"));
    }

    /**
     * 验证字符串是否是一个整数
     *
     * @param value 要验证的字符串
     * @return 是整数返回true, 否则返回false
     */
    public static boolean isNumber(String value) {
        if (!isValidValue(value)) return false;
        return NUMBER_PATTERN.matcher(value).matches();
    }

    /**
     * 获取 app版本号
     */
    public static String appver(Context pContext) {
        String appver = "";
        try {
            PackageInfo info = pContext.getPackageManager().getPackageInfo(
                    pContext.getPackageName(), 0);
            // String.valueOf turns a null versionName into the text "null"; a
            // NameNotFoundException leaves "".
            appver = String.valueOf(info.versionName);
        } catch (PackageManager.NameNotFoundException e) {
        }
        return appver;
    }

    /*
    判断sdcard是否准备好
     */
    public static boolean isSdcardMounted() {
        //判断SD卡是否存在
        boolean sdCardExist = Environment.getExternalStorageState().equals(android.os.Environment.MEDIA_MOUNTED);
        return sdCardExist;
    }

    /**
     * 用户的登录状态
     */
    public static boolean statusIsLogin(Context context) {
        boolean isLogin = false;
        // Reads the flag from ACache under "status_is_login"; only the exact value "true" means
        // logged in.
        String message = ACache.get(context).getAsString("status_is_login");
        if (isValidValue(message) && "true".equals(message)) {
            isLogin = true;
        }
        return isLogin;
    }

    /**
     * 获取真实的性别
     *
     * @param sex
     */
    public static String formatSex(Context context, int sex) {
        String text = "";
        // Codes other than 1 and 2 give "".
        if (sex == 1) {
            text = context.getString(R.string.male);
        } else if (sex == 2) {
            text = context.getString(R.string.female);
        }
        return text;
    }

    //将播放时间转换为String字符串
    public static String stringForTime(int timeMs) {
        // Example: 3725000 ms is 3725 s, shown as 1:02:05; 65000 ms is 01:05. Hours are not
        // wrapped at 24, and leftover milliseconds are dropped.
        int totalSeconds = timeMs / 1000;
        int seconds = totalSeconds % 60;
        int minutes = (totalSeconds / 60) % 60;
        int hours = totalSeconds / 3600;
        return hours > 0 ? String.format(Locale.getDefault(), "%d:%02d:%02d",
                hours, minutes, seconds) : String.format(Locale.getDefault(),
                "%02d:%02d", minutes, seconds);
    }

    /**
     * 判断 str是否为空
     */
    public static String checkStringNotNull(String str) {
        String result = "";
        if (str == null) {
            result = "";
        } else {
            result = str;
        }
        return result;
    }

    /**
     * 获取手机号码****显示
     */
    public static String markPhone(String str) {
        String result = "";
        if (str == null) {
            result = "";
        } else if(str.length()>7){
            // Keeps the first three characters and everything from index 7: "13812345678" becomes
            // "138****5678". Strings of seven or fewer characters come back unchanged.
            result=str.substring(0, 3) + "****" + str.substring(7);
        } else{
            result =str;
        }
        return result;
    }

    /**
     * 给文字添加图片
     * @param context
     * @param text
     * @param resourceId
     */
    public static SpannableString appendIcon(Context context,String text,int resourceId) {
        Bitmap bitmap = BitmapFactory.decodeResource( context.getResources(),resourceId);
        ImageSpan iconSpan = new ImageSpan(context, bitmap, ImageSpan.ALIGN_BASELINE);
        // The six-character "[icon]" tail is only a placeholder that the ImageSpan covers, so the
        // returned text still contains it when copied as plain text.
        SpannableString spannableString = new SpannableString( text + "[icon]");

        spannableString.setSpan(iconSpan, text.length(),spannableString.length(),
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

        return spannableString;
    }


    public static String getTextViewLineText(TextView textView, int lineNum) {
        String lineStr = "";
        // The view must already be laid out; before that getLayout returns null. lineNum must not
        // exceed the layout's line count.
        Layout layout = textView.getLayout();
        String str = layout.getText().toString();
        for (int i = 0; i < lineNum; i++) {
            // Each line's substring keeps its own line break, so the result is the first lineNum
            // lines exactly as laid out.
            lineStr += str.substring(layout.getLineStart(i), layout.getLineEnd(i));
        }
        return lineStr;
    }

}
