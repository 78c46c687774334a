/*
 * Keeps a backup of video download records in a properties file in the app's data directory, one
 * entry per video id with the record stored as JSON. Saves and deletes read the whole file, change
 * one key and rewrite it, all under the class lock that reads also take. recoveryDownloadInfos
 * reads every entry back on a background thread. It lets VideoUtil rename files, filters the list
 * through VideoDBManager and inserts each remaining record into the database.
 */
package com.tellenix.video.util;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.tellenix.contract.AppComponent;
import com.tellenix.func.resource.FileIndex;
import com.tellenix.global.AppConfig;
import com.tellenix.util.CollectionUtils;
import com.tellenix.util.Logger;
import com.tellenix.video.db.VideoDBManager;
import com.tellenix.video.model.VideoDownloadInfo;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.List;
import java.util.Properties;

public class VideoDownloadInfoProperty {
    private static final String FileName = "VideoDownloadInfos.properties";
    private static final String TAG = "DownloadInfoProperty";
    private static VideoDownloadInfoProperty mInstance;

    /**
     * Creates an empty file if none exists so later loads find one; a creation failure is only
     * logged.
     */
    private VideoDownloadInfoProperty() {

        File file = new File(getFilePath());
        if (!file.exists()) {
            try {
                file.createNewFile();
            } catch (IOException e) {
                Logger.logError(TAG, e);
            }
        }
    }


    /**
     * 获取配置文件中的所有属性
     */
    private List<String> GetAllProperties() throws IOException {
        // Collects values only, in the order Properties enumerates its keys, which need not follow
        // the order in the file.
        List<String> resultStringList = new ArrayList<>();
        synchronized (VideoDownloadInfoProperty.class) {
            Properties properties = new Properties();
            //使用InPutStream流读取properties文件
            try (BufferedInputStream in = new BufferedInputStream(new FileInputStream(getFilePath()))) {
                properties.load(in);
            }
            //获取key对应的value值
            Enumeration<?> propertyNames = properties.propertyNames();
            while (propertyNames.hasMoreElements()) {
                String key = (String) propertyNames.nextElement();
                String property = properties.getProperty(key);
                resultStringList.add(property);
            }
        }
        return resultStringList;
    }

    /**
     * 根据Key值获取Property文件中的Value
     */
    @Nullable
    private String GetValueByKey(String key) {

        synchronized (VideoDownloadInfoProperty.class) {
            Properties pps = new Properties();
            // Yields null when the key is absent; a read error is printed, not rethrown, and also
            // ends in null.
            try (BufferedInputStream in = new BufferedInputStream(new FileInputStream(getFilePath()))) {
                pps.load(in);
                String value = pps.getProperty(key);
                System.out.println(key + " = " + value);
                return value;
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        return null;
    }

    /**
     * 写入Properties信息
     */
    private void WriteProperties(String key, String value) throws IOException {
        // Takes no lock itself; saveDownloadInfo holds the class lock around it.
        Properties properties = new Properties();
        //使用InPutStream流读取properties文件
        try (FileInputStream in = new FileInputStream(getFilePath())) {
            properties.load(in);
        }
        // The file has to be loaded fully before this stream opens, because opening it truncates
        // the file. Swapping the two steps would leave a file holding only the new key.
        try (FileOutputStream oFile = new FileOutputStream(getFilePath())) {
            properties.setProperty(key, value);
            properties.store(oFile, "Update " + key + " name");
        }

    }

    /**
     * Resolved from AppConfig on every call rather than cached.
     */
    private String getFilePath() {

        Context context = AppComponent.getInstance().getContext();
        FileIndex fileIndex = AppConfig.getInstance(context).getResourceConfig().getFileIndex(context);
        return new File(fileIndex.getDataDir(), FileName).getAbsolutePath();
    }

    /**
     * Created lazily once under the class lock, which also guards each public file access.
     */
    public static VideoDownloadInfoProperty getInstance() {
        if (null == mInstance) {
            synchronized (VideoDownloadInfoProperty.class) {
                if (null == mInstance)
                    mInstance = new VideoDownloadInfoProperty();
            }
        }
        return mInstance;
    }


    /**
     * 移除指定key的属性
     */
    private void removeProperties(String key) throws IOException {
        Properties properties = new Properties();
        //使用InPutStream流读取properties文件
        try (FileInputStream in = new FileInputStream(getFilePath())) {
            properties.load(in);
        }
        // The file is rewritten even when the key was absent, since removing an absent key leaves
        // the Properties unchanged.
        try (FileOutputStream oFile = new FileOutputStream(getFilePath())) {
            properties.remove(key);
            properties.store(oFile, "Update " + key + " name");
        }

    }


    /**
     * Errors are logged, not thrown, so a failed delete leaves the old entry in the file.
     */
    public void deleteDownloadInfo(String videoId) {
        synchronized (VideoDownloadInfoProperty.class) {
            try {
                removeProperties(videoId);
            } catch (Exception e) {
                Logger.logError(TAG, e);
            }
        }
    }

    public List<VideoDownloadInfo> getAllDownloadInfos() {
        List<VideoDownloadInfo> resultList = new ArrayList<>();
        List<String> allProperties;
        // A read failure returns an empty list. An entry Gson cannot parse is logged and skipped,
        // so one bad value does not drop the others.
        try {
            allProperties = GetAllProperties();
        } catch (IOException e) {
            Logger.logError(TAG, e);
            return resultList;
        }
        if (CollectionUtils.isEmpty(allProperties)) return resultList;
        for (String propertyValue : allProperties) {
            try {
                VideoDownloadInfo info = new Gson().fromJson(propertyValue, VideoDownloadInfo.class);
                resultList.add(info);
            } catch (Exception e) {
                Logger.logError(TAG, e);
            }
        }
        return resultList;
    }

    @Nullable
    public VideoDownloadInfo getDownlaodInfo(String videoId) {
        String valueByKey = GetValueByKey(videoId);
        // A missing or empty entry gives null, and so does JSON that fails to parse.
        if (TextUtils.isEmpty(valueByKey)) return null;
        try {
            VideoDownloadInfo info = new Gson().fromJson(valueByKey, VideoDownloadInfo.class);
            return info;
        } catch (Exception e) {
            Logger.logError(TAG, e);
        }
        return null;
    }

    /**
     * 恢复视频下载数据库
     */
    public void recoveryDownloadInfos() {
        // Nothing is recovered unless both the backup file and the video directory exist.
        if (!new File(getFilePath()).exists()) {
            return;
        }
        if (!new File(VideoUtil.getVideoPath()).exists()) {
            return;
        }
        new Thread(new Runnable() {
            @Override
            public void run() {
                // Runs on a new thread, so the file and database work stays off the caller's
                // thread. The order is rename, then filter, then insert each remaining record.
                List<VideoDownloadInfo> lost = getAllDownloadInfos();
                if (!CollectionUtils.isEmpty(lost)) {
                    VideoUtil.renameVideoFileIfNeed(lost);
                    VideoDBManager.getInstance().filterFileNotExistsItem(lost);
                    for (VideoDownloadInfo videoDownloadInfo : lost) {
                        VideoDBManager.getInstance().insertOrReplace(videoDownloadInfo);
                    }
                }
            }
        }).start();
    }

    /**
     * Stores info.toJson under the video id, replacing any earlier record for that id; failures
     * are only logged.
     */
    public void saveDownloadInfo(VideoDownloadInfo info) {
        synchronized (VideoDownloadInfoProperty.class) {
            try {
                WriteProperties(info.getVideoId(), info.toJson());
            } catch (Exception e) {
                Logger.logError(TAG, e);
            }
        }
    }
}
