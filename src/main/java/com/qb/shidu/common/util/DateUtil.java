package com.qb.shidu.common.util;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

/**
 * Today's date as the find tab's header shows it.
 */
public class DateUtil {

    private static final String[] WEEKDAYS = {"星期日", "星期一", "星期二", "星期三", "星期四", "星期五", "星期六"};

    /** Today as month and day, e.g. "07/15". */
    public static String getMmDd() {
        return new SimpleDateFormat("MM/dd", Locale.CHINA).format(Calendar.getInstance().getTime());
    }

    /** Today's weekday, e.g. "星期日". */
    public static String getWeekdays() {
        return WEEKDAYS[Calendar.getInstance().get(Calendar.DAY_OF_WEEK) - 1];
    }
}
