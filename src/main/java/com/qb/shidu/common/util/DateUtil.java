package com.qb.shidu.common.util;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 日期显示。
 */
public class DateUtil {

    private DateUtil() {
    }

    /**
     * Epoch milliseconds as "yyyy-MM-dd HH:mm:ss" in the device's time zone.
     */
    public static String getDateTimeFromMillisecond(Long millisecond) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date(millisecond));
    }
}
