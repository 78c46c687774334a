/*
 * Installs a resource zip into a product's files and SQLite database. runInstallSteps runs a fixed
 * sequence: unzip into the resource directory, copy DataBaseTest from the unpacked .db file into
 * the main database, rebuild the TestNumber chapter table from it, ensure a .nomedia file in the
 * user directory, delete the zip and unpacked .db files, and send a local broadcast. The order
 * matters: the import needs the unzipped .db, the chapter table needs the imported rows, and
 * cleanup deletes both archives. Database steps run under the lock given to the constructor,
 * EverstarDatabaseHelper.LOCK by default. install works on a zip already in place, while
 * installFromApk first copies the asset Resource.zip there.
 */
package com.tellenix.func.resource;

import androidx.annotation.NonNull;

import android.content.Context;
import android.content.Intent;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.tellenix.DBdefine.EverstarDatabaseHelper;
import com.tellenix.DBdefine.tables.TestNumberTable;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FilenameFilter;
import java.io.IOException;
import java.io.InputStream;
import java.util.concurrent.locks.Lock;

public class ResourceInstaller {
    private static final String TAG = "ResourceInstaller";
    /**
     * Action of the intent sent through LocalBroadcastManager once an install finishes; receivers
     * registered for it learn that resources changed.
     */
    public static final String RESOURCE_CHANGED_ACTION = "topic_resource_change";

    /**
     * 资源包安装失败
     */
    public static class ResourceInstallException extends IOException {

        public ResourceInstallException(String message, Throwable cause) {
            super(message, cause);
        }
    }

    private final Context context;
    private final String productType;
    private final ResourceFiles resourceFiles;
    private final SQLiteDatabase database;
    private final Lock lock;

    public ResourceInstaller(Context context, String productType) {
        this(context, productType,
                new ResourceFiles(context, productType), EverstarDatabaseHelper.LOCK,
                EverstarDatabaseHelper.getInstanceForProduct(context, productType)
                        .getWritableDatabase());
    }

    /**
     * This takes every collaborator explicitly. The other constructor derives them from
     * productType and uses EverstarDatabaseHelper.LOCK.
     */
    public ResourceInstaller(@NonNull Context context, @NonNull String productType, @NonNull ResourceFiles resourceFiles, @NonNull Lock lock, @NonNull SQLiteDatabase database) {
        this.context = context;
        this.productType = productType;
        this.resourceFiles = resourceFiles;
        this.lock = lock;
        this.database = database;
    }

    /**
     * Holds the lock for the whole import and releases it in finally. A missing file, a name
     * without the .db suffix, or any SQLException ends as an IOException.
     */
    static void importDatabase(Lock lock, SQLiteDatabase database, File databaseFile) throws IOException {
        try {
            lock.lock();
            if (!databaseFile.exists()) {
                throw new FileNotFoundException(databaseFile.getAbsolutePath() + " not find");
            }

            if (databaseFile.getName().endsWith(".db")) {
                //将数据库数据转化到实际使用的数据库中
                database.execSQL("ATTACH DATABASE ? as mydb", new Object[]{databaseFile.getAbsolutePath()});
                try {
                    database.beginTransaction();
                    try {
                        // Drop and copy share one transaction, so a failed copy rolls back and
                        // leaves the previous table in place.
                        database.execSQL("DROP TABLE IF EXISTS main.DataBaseTest");
                        database.execSQL("CREATE TABLE DataBaseTest AS SELECT * FROM mydb.DataBaseTest");
                        database.setTransactionSuccessful();
                    } finally {
                        database.endTransaction();
                    }
                } finally {
                    // Detaches in finally, so the attached file is released even when the copy
                    // fails.
                    database.execSQL("DETACH database mydb");
                }
                // Runs after the detach and outside the transaction; the name is free again
                // because dropping the old table also dropped its indexes.
                database.execSQL("CREATE INDEX QuestionSubIndex on DataBaseTest(QuestionId,SubQuestionId)");
            } else {
                throw new IOException(databaseFile.getAbsolutePath() + " not a db file");
            }
        } catch (SQLException e) {
            throw new IOException(e);
        } finally {
            lock.unlock();
        }
    }

    /**
     * 创建章节表
     * @param lock
     * @param database
     * @throws IOException
     */
    static void buildChapterTable(Lock lock, SQLiteDatabase database) throws IOException {
        // Must run after importDatabase, since it reads DataBaseTest. One row per non-null
        // ChartperId holds the chapter id, the QuestionIds joined by commas in no guaranteed
        // order, and their count. Example: rows (Q1,C1), (Q2,C1), (Q3,C2) give C1 with "Q1,Q2" and
        // 2, and C2 with "Q3" and 1.
        try {
            lock.lock();
            database.execSQL("DROP TABLE IF EXISTS TestNumber");
            database.execSQL("CREATE TABLE " + "TestNumber" +
                    " as select ChartperId as " + TestNumberTable.dataBaseTypeColumn + "," +
                    "group_concat( QuestionId ) as TestNumberList , count(*) as AllTestNum" + " from " +
                    "DataBaseTest where ChartperId is not null group by ChartperId");
        } catch (SQLException e) {
            throw new IOException(e);
        } finally {
            lock.unlock();
        }
    }

    /**
     * A .nomedia file makes Android's media scanner skip the directory; any I/O failure is only
     * printed and does not stop the install.
     */
    static void createNoMediaFile(File userDir) {
        try {
            File noMediaFile = new File(userDir, ".nomedia");
            if (!noMediaFile.exists()) {
                boolean success = noMediaFile.createNewFile();
                if (success) {
                    Log.i(TAG, "nomedia create success");
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        }

    }

    /**
     * Deletes the zip and only the .db files at the top level of the resource directory; other
     * unpacked files stay, and failed deletes are ignored.
     */
    static void cleanupArchives(ResourceFiles resourceFiles) {
        if (resourceFiles.getResourceZipFile().exists()) {
            resourceFiles.getResourceZipFile().delete();
        }
        if (resourceFiles.getResourceDir().exists()) {
            for (String dbfile : resourceFiles.getResourceDir().list(new FilenameFilter() {
                @Override
                public boolean accept(File dir, String name) {
                    return name.endsWith(".db");
                }
            })) {
                new File(resourceFiles.getResourceDir(), dbfile).delete();
            }
        }
    }

    private void logStep(String message) {
        Log.d(TAG, message);
    }

    private void sendResourceChangedBroadcast() {
        // 发送广播 通知资源包更新了
        LocalBroadcastManager manager = LocalBroadcastManager.getInstance(context);
        Intent intent = new Intent(RESOURCE_CHANGED_ACTION);
        manager.sendBroadcast(intent);
    }

    /**
     * 解压zip文件
     *
     * @throws ResourceInstallException
     */
    private void unzipPackage(ResourceFiles resourceFiles) throws ResourceInstallException {
        final File file = resourceFiles.getResourceZipFile();
        if (!file.exists()) {
            ResourceInstallException e = new ResourceInstallException("资源包不存在", new FileNotFoundException(file.getAbsolutePath() + " not exists"));
            throw e;
        }
        try {
            ResourceUtils.unzipTo(file, resourceFiles.getResourceDir());
        } catch (IllegalArgumentException e) {
            throw new ResourceInstallException("文件编码错误", e);
        } catch (IOException e) {
            throw new ResourceInstallException("解压问题错误", e);
        }
    }

    void runInstallSteps() throws IOException {
        logStep("解压资源包");
        unzipPackage(resourceFiles);
        logStep("复制题库数据库");
        importDatabase(lock, database, resourceFiles.getDatabaseFile());
        logStep("创建章节表");
        buildChapterTable(lock, database);
        logStep("创建.nomedia 媒体忽略文件");
        createNoMediaFile(resourceFiles.getUserDir());
        logStep("删除zip 和 db 文件");
        cleanupArchives(resourceFiles);
        logStep("发送资源更新的广播");
        sendResourceChangedBroadcast();
    }

    /**
     * 从apk文件内安装资源包
     *
     * @throws ResourceInstallException
     * @throws IOException
     */
    public void installFromApk() throws IOException {
        logStep("复制apk内部的Resource.zip到sd");
        // The asset name must match the bundled file; copyStream deletes any existing zip at the
        // target before writing.
        InputStream in = context.getAssets().open("Resource.zip");
        File tempFile = resourceFiles.getResourceZipFile();
        ResourceUtils.copyStream(in, tempFile);
        runInstallSteps();
    }

    /**
     * 正式安装：解压资源包，导入题库数据库，创建章节表，
     * 创建.nomedia文件，删除zip和db文件，并发送资源更新的广播
     */
    public void install() throws IOException {
        runInstallSteps();
    }
}
