/*
 * Lazily created singleton over the private "config" preferences file, holding one flag for
 * whether the user accepted the privacy agreement; reads return false until a value is written.
 */
package com.tellenix.contract.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * 保存“是否同意隐私协议”属性，单例
 */
public class PrivacyPreferences {
    private static final String PREFS_NAME = "config";
    private static final String KEY_HAS_AGREE_PRIVACY = "has_agree_privacy";
    private static volatile PrivacyPreferences instance;
    private final SharedPreferences preferences;

    private PrivacyPreferences(Context context) {
        preferences = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    /**
     * Double-checked locking on the volatile field builds one instance; only the first caller's
     * context counts, and only its application context is kept.
     */
    public static PrivacyPreferences getInstance(Context context) {
        if (instance == null) {
            synchronized (PrivacyPreferences.class) {
                if (instance == null) {
                    instance = new PrivacyPreferences(context.getApplicationContext());
                }
            }
        }
        return instance;
    }

    public boolean hasAgreedPrivacy() {
        return preferences.getBoolean(KEY_HAS_AGREE_PRIVACY, false);
    }

    public void setAgreedPrivacy(boolean hasAgreedPrivacy) {
        // commit() writes to disk synchronously before returning.
        preferences.edit().putBoolean(KEY_HAS_AGREE_PRIVACY, hasAgreedPrivacy)
                .commit();
    }

}
