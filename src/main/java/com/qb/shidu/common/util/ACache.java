/*
 * Persists Java-serialized values on disk, one file per key in the ACache folder under the app
 * cache directory. Every get() builds a fresh instance over the same folder, so data is shared
 * through files, not memory. Read and write errors are caught: a failed put is only logged, a
 * failed read answers null, and storing null deletes the key.
 */
package com.qb.shidu.common.util;

import android.content.Context;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

/**
 * 磁盘缓存：每个键一个文件，放在应用缓存目录的 ACache 下
 */
public class ACache {
    private final File mDir;

    private ACache(File dir) {
        mDir = dir;
        mDir.mkdirs();
    }

    public static ACache get(Context context) {
        return new ACache(new File(context.getCacheDir(), "ACache"));
    }

    public void put(String key, String value) {
        // The cast selects the Serializable overload; without it this call would resolve to this
        // same method again.
        put(key, (Serializable) value);
    }

    public String getAsString(String key) {
        Object value = getAsObject(key);
        return value instanceof String ? (String) value : null;
    }

    public void put(String key, Serializable value) {
        if (value == null) {
            remove(key);
            return;
        }
        // Overwrites any earlier value for the key; try-with-resources closes the stream even when
        // writing fails.
        try (ObjectOutputStream out = new ObjectOutputStream(new FileOutputStream(file(key)))) {
            out.writeObject(value);
        } catch (Exception e) {
            LogUtil.e("ACache put " + key + ": " + e.getMessage());
        }
    }

    public Object getAsObject(String key) {
        File file = file(key);
        if (!file.exists()) {
            return null;
        }
        try (ObjectInputStream in = new ObjectInputStream(new FileInputStream(file))) {
            return in.readObject();
        } catch (Exception e) {
            return null;
        }
    }

    public void remove(String key) {
        file(key).delete();
    }

    public void clear() {
        File[] files = mDir.listFiles();
        if (files != null) {
            for (File f : files) {
                f.delete();
            }
        }
    }

    private File file(String key) {
        // The file name is the key's hashCode in decimal, e.g. key "a" becomes the file "97".
        return new File(mDir, String.valueOf(key.hashCode()));
    }
}
