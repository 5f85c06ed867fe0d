package com.qb.common.util;

import android.content.Context;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Small text files: the SDK's own files in the app's files directory ("date files") and shared
 * record files on the SD card. Reads answer null and writes do nothing when the file system
 * refuses.
 */
public final class FileUtil {

    private FileUtil() {
    }

    public static String readDateFile(String name, Context context) {
        return read(new File(context.getFilesDir(), name));
    }

    public static void writeDateFile(String name, byte[] data, Context context) {
        write(new File(context.getFilesDir(), name), data, false);
    }

    public static String readSDCardFile(String path) {
        return read(new File(path));
    }

    public static void writeSDCardFile(String path, byte[] data, boolean append) {
        File file = new File(path);
        file.getParentFile().mkdirs();
        write(file, data, append);
    }

    private static String read(File file) {
        if (!file.isFile()) {
            return null;
        }
        try (InputStream in = new FileInputStream(file)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[4096];
            for (int n; (n = in.read(buf)) > 0; ) {
                out.write(buf, 0, n);
            }
            return out.toString("utf-8");
        } catch (IOException e) {
            return null;
        }
    }

    private static void write(File file, byte[] data, boolean append) {
        try (FileOutputStream out = new FileOutputStream(file, append)) {
            out.write(data);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
