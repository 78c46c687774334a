/*
 * Static checks and file helpers for a product's resource package. isResourceReady combines a file
 * check, where the chapter info and version files both exist, with a database check, where
 * DataBaseTest has at least one row; "TECH_TEST" always counts as ready. isBundledPackageValid
 * screens the APK's asset zip by size, readVersionCode reads the installed version with 0 on any
 * failure, and copyStream and unzipTo write bytes to disk for ResourceInstaller.
 */
package com.tellenix.func.resource;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;

import com.tellenix.DBdefine.EverstarDatabaseHelper;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Enumeration;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

/**
 * 已下载的资源包的检查工具
 */
public class ResourceUtils {

    /**
     * COUNT(*) always yields one row, so a count of 0 means an empty table; any SQLiteException,
     * such as a missing table, also counts as no data.
     */
    public static boolean hasQuestionData(Context context, String productType) {
        try {
            SQLiteDatabase database = EverstarDatabaseHelper.getInstanceForProduct(context, productType).getReadableDatabase();
            Cursor cursor = database.rawQuery("SELECT COUNT(*) FROM DataBaseTest", null);
            long count = 0;
            if (cursor.moveToFirst()) {
                count = cursor.getLong(0);
            }
            cursor.close();
            return count != 0;
        } catch (SQLiteException e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * 有没有 章节信息 和版本信息文件
     *
     * @param context
     * @param productType
     * @return
     */
    public static boolean hasResourceFiles(Context context, String productType) {
        ResourceFiles resourceFiles = new ResourceFiles(context, productType);
        return resourceFiles.getChapterInfoFile().exists() && resourceFiles.getVersionFile().exists();
    }


    /**
     * Any failure, including a missing version file, returns 0.0f, so a caller cannot tell an
     * absent install from version 0.
     */
    public static float readVersionCode(Context context, String productType) {
        try {
            return new TopicResourceVersion(new FileInputStream(new ResourceFiles(context, productType).getVersionFile())).getVersionCode();
        } catch (Exception e) {
            return 0.0f;
        }
    }


    /**
     * 检测APK内置的资源包的大小是否有效
     *
     * @param context
     * @return true, 有效; 读取失败时也返回true
     */
    public static boolean isBundledPackageValid(Context context) {
        InputStream in = null;
        try {
            in = context.getAssets().open("Resource.zip");
            // available() serves as the size; the threshold is 1024² × 0.5 = 524288 bytes. Smaller
            // assets return false, while an IOException on open falls through to true, as the
            // javadoc says.
            if (in.available() < Math.pow(1024, 2) * 0.5) {
                return false;
            }
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (in != null) {
                try {
                    in.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return true;
    }

    /**
     * 本地资源包是否存在并且可以使用
     *
     * @param context
     * @return
     */
    public static boolean isResourceReady(Context context, String productType) {
        // "TECH_TEST" returns before any file or database access.
        if ("TECH_TEST".equals(productType)) {
            return true;
        }
        // The file check runs first, and && skips opening the database when files are missing.
        return hasResourceFiles(context, productType) && hasQuestionData(context, productType);
    }

    /**
     * The target is deleted first so the copy starts from an empty file; data moves in 1 KB
     * chunks, the input stream is closed too, and exceptions are printed rather than thrown.
     */
    public static void copyStream(InputStream in, File target) {
        if (target.exists()) {
            target.delete();
        }
        FileOutputStream out = null;
        try {
            out = new FileOutputStream(target);
            int res;
            byte[] buffer = new byte[1024];
            while ((res = in.read(buffer)) > 0) {
                out.write(buffer, 0, res);
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            try {
                in.close();
                if (out != null) {
                    out.close();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Extracts every non-directory entry under targetDir, creating parent directories as needed
     * and overwriting existing files.
     */
    public static void unzipTo(File zipPath, File targetDir) throws IOException, IllegalArgumentException {
        ZipFile zipFile = new ZipFile(zipPath);
        Enumeration<? extends ZipEntry> enumeration = zipFile.entries();
        FileOutputStream out = null;
        InputStream in = null;
        // The canonical path gets a trailing separator so the prefix check cannot accept a
        // sibling: for target /data/res, an entry resolving to /data/res2/x is rejected, and an
        // entry "../x" closes the zip and throws IOException.
        String targetPath = targetDir.getCanonicalPath();
        if (!targetPath.endsWith(File.separator)) {
            targetPath = targetPath + File.separator;
        }
        while (enumeration.hasMoreElements()) {
            ZipEntry entry = enumeration.nextElement();
            if (!entry.isDirectory()) {
                File file = new File(targetDir, entry.getName());
                if (!file.getCanonicalPath().startsWith(targetPath)) {
                    zipFile.close();
                    throw new IOException(entry.getName() + " is outside of " + targetDir.getAbsolutePath());
                }
                if (file.getParentFile() != null && !file.getParentFile().exists()) {
                    file.getParentFile().mkdirs();
                }
                in = zipFile.getInputStream(entry);
                out = new FileOutputStream(file);
                int length = 1;
                byte[] buff = new byte[64 * 1024];
                // A 64 KB buffer is used, and each entry's streams are closed before the next
                // entry.
                while ((length = in.read(buff)) > 0) {
                    out.write(buff, 0, length);
                }
                in.close();
                out.close();
            }
        }
        zipFile.close();
    }
}
