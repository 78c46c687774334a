/*
 * Static helpers over one SharedPreferences file named config, cached in a static field on first
 * use. getDefaultPreferences fills the cache from AppComponent's context and getPreferences from
 * the caller's; after that every method uses the cached instance and ignores any Context argument.
 * Saves made with apply() are written to disk in the background, while saveBooleanSync uses
 * commit() and reports success.
 */
package com.tellenix.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.tellenix.contract.AppComponent;

/**
 * <p>
 * 与SharePreference相关的方法
 * </p>
 */

public class PreferenceUtils {

    /**
     * Lazily set by getPreferences; most methods call a getter first and then read this field
     * directly.
     */
    private static volatile SharedPreferences prefs;

    /***
     * 以异步的方式保存boolean属性
     *
     * @param context
     * @param value
     */
    public static void saveBoolean(Context context, String property, boolean value) {
        // Called for its side effect of filling prefs; the context parameter is not used.
        getDefaultPreferences();
        prefs.edit().putBoolean(property, value).apply();
    }

    /***
     * 以异步的方式保存boolean属性
     *
     * @param value
     */
    @Deprecated
    public static void saveBooleanLegacy(String property, boolean value) {
        getDefaultPreferences();
        prefs.edit().putBoolean(property, value).apply();
    }

    /**
     * 同步的boolean的属性的保存方法，如果保存界面处于结束的边缘，我们可以使用此方法保存
     *
     * @param property
     * @param value
     * @return
     */
    public static boolean saveBooleanSync(String property, boolean value) {
        getDefaultPreferences();
        // commit() writes to disk on the calling thread and returns false if the write failed.
        return prefs.edit().putBoolean(property, value).commit();
    }

    /**
     * 获取存储的boolean属性
     *
     * @param context
     * @param property
     * @param defaultBoolean
     * @return
     */
    public static boolean getBoolean(Context context, String property, boolean defaultBoolean) {
        getDefaultPreferences();
        return prefs.getBoolean(property, defaultBoolean);
    }

    /**
     * 获取存储的boolean属性
     *
     * @param property
     * @param defaultBoolean
     * @return
     */
    @Deprecated
    public static boolean getBooleanLegacy(String property, boolean defaultBoolean) {
        getDefaultPreferences();
        return prefs.getBoolean(property, defaultBoolean);
    }

    /**
     * 得到默认的SharePreference，整个系统只有一个SharePreference
     */
    public static SharedPreferences getDefaultPreferences() {
        // Needs AppComponent to hold a context already; the first call here fixes prefs for the
        // whole process.
        Context context = AppComponent.getInstance().getContext();
        return getPreferences(context);
    }

    public static SharedPreferences getPreferences(Context context) {
        // Unsynchronised check: two threads may both open the file, but
        // Context.getSharedPreferences returns the same instance per name within a process, so
        // either assignment holds the same object.
        if (prefs == null) {
            // The application context is used so the cached instance does not hold on to an
            // Activity.
            prefs = context.getApplicationContext().getSharedPreferences("config", Context.MODE_PRIVATE);
        }
        return prefs;
    }

    /**
     * 存储Int属性
     *
     * @param property
     * @param value
     */
    public static void saveInt(Context context, String property, int value) {
        // The caller's context is used only while prefs is still null; otherwise the cached file
        // is written.
        getPreferences(context).edit().putInt(property, value).apply();
    }

    /**
     * 获取存储的Int属性
     *
     * @param property
     * @param defaultInt
     * @return
     */
    public static int getInt(Context context, String property, int defaultInt) {
        return getPreferences(context).getInt(property, defaultInt);
    }

    /**
     * 获取存储的Int属性
     *
     * @param property
     * @param defaultInt
     * @return
     */
    @Deprecated
    public static int getIntLegacy(String property, int defaultInt) {
        getDefaultPreferences();
        return prefs.getInt(property, defaultInt);
    }

    /**
     * 获取存储的String属性
     *
     * @param property
     * @param defaultString
     * @return
     */
    public static String getString(Context context, String property, String defaultString) {
        // Returns defaultString, which may be null, when the key is absent; a key stored with
        // another type makes getString throw ClassCastException.
        getDefaultPreferences();
        return prefs.getString(property, defaultString);
    }

    /**
     * 获取存储的String属性
     *
     * @param property
     * @param defaultString
     * @return
     */
    @Deprecated
    public static String getStringLegacy(String property, String defaultString) {
        getDefaultPreferences();
        return prefs.getString(property, defaultString);
    }

    /**
     * 存储String变量
     *
     * @param property
     * @param value
     */
    public static void saveString(Context context, String property, String value) {
        getDefaultPreferences();
        prefs.edit().putString(property, value).apply();
    }

    /**
     * 存储String变量
     *
     * @param property
     * @param value
     */
    @Deprecated
    public static void saveStringLegacy(String property, String value) {
        getDefaultPreferences();
        prefs.edit().putString(property, value).apply();
    }

    /**
     * 存Long属性
     *
     * @param context
     * @param property
     * @param value
     */
    public static void saveLong(Context context, String property, Long value) {
        // The Long is unboxed for putLong, so a null value throws NullPointerException.
        getPreferences(context).edit().putLong(property, value).apply();
    }

    /**
     * 取Long属性
     *
     * @param context
     * @param property
     * @param defaultValue
     * @return
     */
    public static Long getLong(Context context, String property, Long defaultValue) {
        // defaultValue is unboxed too, so a null default throws even when the key exists; the
        // stored long is boxed on return.
        return getPreferences(context).getLong(property, defaultValue);
    }

    /**
     * Empty: no setup is needed because every getter opens the file lazily.
     */
    public static void init(Context context) {
    }
}
