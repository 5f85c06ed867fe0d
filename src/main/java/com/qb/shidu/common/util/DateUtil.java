package com.qb.shidu.common.util;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * 日期显示。
 */
public class DateUtil {

    private static final String[] WEEKDAYS = {"星期日", "星期一", "星期二", "星期三", "星期四", "星期五", "星期六"};

    private DateUtil() {
    }

    /**
     * Epoch milliseconds as "yyyy-MM-dd HH:mm:ss" in the device's time zone.
     */
    public static String getDateTimeFromMillisecond(Long millisecond) {
        // millisecond must not be null, because unboxing null throws NullPointerException.
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date(millisecond));
    }

    /** Today as month and day, e.g. "07/15" (the find tab's header). */
    public static String getMmDd() {
        // A new formatter on each call, because SimpleDateFormat is not thread-safe.
        return new SimpleDateFormat("MM/dd", Locale.CHINA).format(Calendar.getInstance().getTime());
    }

    /** Today's weekday, e.g. "星期日". */
    public static String getWeekdays() {
        // DAY_OF_WEEK runs from 1 (Sunday) to 7, so subtracting 1 indexes WEEKDAYS.
        return WEEKDAYS[Calendar.getInstance().get(Calendar.DAY_OF_WEEK) - 1];
    }
}
