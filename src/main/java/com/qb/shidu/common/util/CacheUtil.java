/*
 * Empties the app's internal and external cache folders recursively, sparing only a top-level
 * entry named ACache.
 */
package com.qb.shidu.common.util;

import android.content.Context;

import java.io.File;

/**
 * 清理缓存：应用内部和外部缓存目录下的文件。登录缓存（ACache 目录）是会话而不是缓存，
 * 保留不删，退出登录才清掉它。
 */
public class CacheUtil {
    /**
     * Shared with ClearCacheUtil so that the reported size matches what cleaning removes.
     */
    static final String KEEP_DIR = "ACache";

    private CacheUtil() {
    }

    public static void cleanInternalCache(Context context) {
        deleteChildren(context.getCacheDir());
    }

    public static void cleanExternalCache(Context context) {
        deleteChildren(context.getExternalCacheDir());
    }

    private static void deleteChildren(File dir) {
        // The external cache directory can be null when storage is unavailable; then nothing is
        // done.
        File[] files = dir == null ? null : dir.listFiles();
        if (files == null) {
            return;
        }
        for (File file : files) {
            if (!KEEP_DIR.equals(file.getName())) {
                delete(file);
            }
        }
    }

    private static void delete(File file) {
        // Children are deleted first because File.delete fails on a directory that is not empty.
        File[] files = file.listFiles();
        if (files != null) {
            for (File child : files) {
                delete(child);
            }
        }
        file.delete();
    }
}
