/*
 * Walks both cache folders recursively, summing file lengths while skipping the top-level ACache
 * entry, then scales the total to a unit.
 */
package com.qb.shidu.common.util;

import android.content.Context;

import java.io.File;
import java.util.Locale;

/**
 * 缓存大小：CacheUtil 会清掉的那些文件（内部和外部缓存目录，登录缓存除外）的总大小，如 "0B"、"1.5MB"
 */
public class ClearCacheUtil {

    private ClearCacheUtil() {
    }

    public static String getTotalCacheSize(Context context) {
        long size = childrenSize(context.getCacheDir()) + childrenSize(context.getExternalCacheDir());
        return formatSize(size);
    }

    private static long childrenSize(File dir) {
        File[] files = dir == null ? null : dir.listFiles();
        long size = 0;
        if (files != null) {
            for (File file : files) {
                if (!CacheUtil.KEEP_DIR.equals(file.getName())) {
                    size += size(file);
                }
            }
        }
        return size;
    }

    private static long size(File file) {
        // A directory counts only the lengths of its contents, not its own entry.
        File[] files = file.listFiles();
        if (files == null) {
            return file.length();
        }
        long size = 0;
        for (File child : files) {
            size += size(child);
        }
        return size;
    }

    private static String formatSize(long size) {
        String[] units = {"B", "KB", "MB", "GB"};
        double value = size;
        int unit = 0;
        // Divides by 1024 per step and stops at GB, e.g. 1572864 bytes becomes 1536 and then 1.5,
        // printed as "1.5MB"; 500 bytes print as "500B".
        while (value >= 1024 && unit < units.length - 1) {
            value /= 1024;
            unit++;
        }
        // Locale.US keeps a dot as the decimal separator whatever the device language.
        return unit == 0 ? size + "B" : String.format(Locale.US, "%.1f%s", value, units[unit]);
    }
}
