package com.tellenix.util;

import android.content.Context;
import android.text.format.Formatter;

import java.io.File;

/**
 * 应用的缓存目录（网络缓存、图片缓存都在其中）
 */
public class AppStorage {

    private static final AppStorage INSTANCE = new AppStorage();

    public static AppStorage getInstance() {
        return INSTANCE;
    }

    public File getBaseDir(Context context) {
        return context.getCacheDir();
    }

    /**
     * 缓存大小，如 "1.2 MB"
     */
    public String getCacheSize(Context context) {
        return Formatter.formatFileSize(context, sizeOf(getBaseDir(context)));
    }

    public void clearCache(Context context) {
        File[] children = getBaseDir(context).listFiles();
        if (children != null) {
            for (File child : children) {
                delete(child);
            }
        }
    }

    private static long sizeOf(File file) {
        if (file.isFile()) {
            return file.length();
        }
        long size = 0;
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                size += sizeOf(child);
            }
        }
        return size;
    }

    private static void delete(File file) {
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                delete(child);
            }
        }
        file.delete();
    }
}
