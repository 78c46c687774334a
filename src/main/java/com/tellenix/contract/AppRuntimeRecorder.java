/*
 * Counts app launches and records install times and installed versions in a private
 * SharedPreferences file. Each construction reads the stored values, adds one to both launch
 * counters, fills in a missing install time with the current time, adds the given version code to
 * the version set and writes everything back with apply(). The getters then return the values
 * captured during construction. Keys for the per-version counter and time end in ":" plus the
 * version code, so each version keeps its own. Building a second instance in the same process
 * counts as another launch.
 */
package com.tellenix.contract;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import androidx.annotation.NonNull;

import java.util.HashSet;
import java.util.Set;

public final class AppRuntimeRecorder {

    private static final String START_NUM_SINCE_INSTALLED = "START_NUM_SINCE_INSTALLED";
    private static final String START_NUM_SINCE_THIS_VERSION_INSTALLED = "START_NUM_SINCE_THIS_VERSION_INSTALLED";
    private static final String FIRST_INSTALL_TIME = "first_install_time";
    private static final String THIS_VERSION_INSTALL_TIME = "this_version_install_time";
    private static final String INSTALL_VERSION_LIST = "INSTALL_VERSION_LIST";
    private static final String CONFIG_FILE = "app_runtime_record";
    private static final String TAG = "AppRuntimeRecorder";

    private final int startNumberFromFirstInstall;
    private final int startNumberFromThisVersionInstall;
    private final long firstInstallTime;
    private final long thisVersionInstallTime;
    private final Set<String> installVersionSet;

    AppRuntimeRecorder(@NonNull Context context, int versionCode) {
        this(context.getSharedPreferences(CONFIG_FILE, Context.MODE_PRIVATE), versionCode);
    }

    /**
     * Takes the preferences directly, so a different SharedPreferences instance can be passed in
     * place of the CONFIG_FILE one.
     */
    AppRuntimeRecorder(SharedPreferences preferences, int versionCode) {

        // For example, versionCode 42 gives "START_NUM_SINCE_THIS_VERSION_INSTALLED:42". An
        // upgrade to 43 reads a missing key, so its per-version count starts again at 1 while the
        // overall count keeps growing.
        final String START_NUM_THIS_VERSION_INSTALLED_KEY = START_NUM_SINCE_THIS_VERSION_INSTALLED + ":" + versionCode;
        final String THIS_VERSION_INSTALL_TIME_KEY = THIS_VERSION_INSTALL_TIME + ":" + versionCode;

        //应用启动次数加1
        startNumberFromFirstInstall = preferences.getInt(START_NUM_SINCE_INSTALLED, 0) + 1;
        // A missing key reads as 0, so the first launch yields 1, and both isFirstStart checks
        // depend on that.
        startNumberFromThisVersionInstall = preferences.getInt(START_NUM_THIS_VERSION_INSTALLED_KEY, 0) + 1;

        //如果没有获取到首次安装时间，说明是第一次录制，则默认为当前时间
        firstInstallTime = preferences.getLong(FIRST_INSTALL_TIME, System.currentTimeMillis());

        //如果没有获取到这个版本的安装时间，说明是第一次安装，则默认使用当前时间
        thisVersionInstallTime = preferences.getLong(THIS_VERSION_INSTALL_TIME_KEY, System.currentTimeMillis());

        //复制一份，SharedPreferences返回的集合不能直接修改
        installVersionSet = new HashSet<String>(preferences.getStringSet(INSTALL_VERSION_LIST, new HashSet<String>()));

        // The set keeps one entry per version, so relaunching the same version leaves it
        // unchanged.
        installVersionSet.add(String.valueOf(versionCode));

        // apply() updates the in-memory preferences at once and writes to disk asynchronously.
        preferences.edit()
                .putInt(START_NUM_SINCE_INSTALLED, startNumberFromFirstInstall)
                .putInt(START_NUM_THIS_VERSION_INSTALLED_KEY, startNumberFromThisVersionInstall)
                .putLong(FIRST_INSTALL_TIME, firstInstallTime)
                .putLong(THIS_VERSION_INSTALL_TIME_KEY, thisVersionInstallTime)
                .putStringSet(INSTALL_VERSION_LIST, installVersionSet)
                .apply();

        Log.i(TAG, toString());
    }


    /**
     * 首次安装时间,以毫秒为单位
     *
     * @return 首次安装时间,以毫秒为单位
     */
    public long getFirstInstallTime() {
        return firstInstallTime;
    }

    /**
     * 应用安装过的所有版本
     *
     * @return 应用安装过的所有版本
     */
    public Set<String> getInstallVersionSet() {
        // Returns this instance's own HashSet copy, so changes made through it are not written
        // back to the preferences by this class.
        return installVersionSet;
    }

    /**
     * 从首次安装到当前一共启动的次数
     *
     * @return 从首次安装到当前一共启动的次数
     */
    public int getStartNumberFromFirstInstall() {
        return startNumberFromFirstInstall;
    }

    /**
     * 这个版本安装之后一共启动的次数
     *
     * @return 这个版本安装之后一共启动的次数
     */
    public int getStartNumberFromThisVersionInstall() {
        return startNumberFromThisVersionInstall;
    }

    /**
     * 应用本次安装时间，以毫秒为单位
     *
     * @return 应用本次安装时间，以毫秒为单位
     */
    public long getThisVersionInstallTime() {
        return thisVersionInstallTime;
    }


    /**
     * 是否是应用首次安装后的首次启动
     *
     * @return true/false
     */
    public boolean isFirstStartByInstalled() {
        // True only when no earlier launch count was stored.
        return (getStartNumberFromFirstInstall() == 1);
    }

    /**
     * 是否是该安装版本安装后的首次启动
     *
     * @return true/false
     */
    public boolean isFirstStartByThisVersion() {
        // Becomes true again on the first launch after each new version code, because the counter
        // key is per version.
        return (getStartNumberFromThisVersionInstall() == 1);
    }

    @Override
    public String toString() {
        return "AppRuntimeRecorder{" +
                "startNumberFromFirstInstall=" + startNumberFromFirstInstall +
                ", startNumberFromThisVersionInstall=" + startNumberFromThisVersionInstall +
                ", firstInstallTime=" + firstInstallTime +
                ", thisVersionInstallTime=" + thisVersionInstallTime +
                ", installVersionSet=" + installVersionSet +
                '}';
    }
}
