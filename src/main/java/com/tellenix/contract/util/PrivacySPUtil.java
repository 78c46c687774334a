/*
 * Lazily created singleton around the private "config" SharedPreferences file that stores whether
 * the privacy agreement was accepted; the flag reads false until it is set.
 */
package com.tellenix.contract.util;

import android.content.Context;
import android.content.SharedPreferences;

public class PrivacySPUtil {

    private static final String NAME = "config";
    private static final String KEY_PRIVACY_AGREEMENT = "has_agree_privacy";

    private static volatile PrivacySPUtil instance;
    private final SharedPreferences preferences;

    private PrivacySPUtil(Context context) {
        preferences = context.getSharedPreferences(NAME, Context.MODE_PRIVATE);
    }

    public static PrivacySPUtil getInstance(Context context) {

        // Double-checked locking on the volatile field creates only one instance, even when
        // several threads call this at once.
        if (instance == null) {
            synchronized (PrivacySPUtil.class) {
                if (instance == null) {
                    // Only the first caller's context is used, and only its application context is
                    // kept.
                    instance = new PrivacySPUtil(context.getApplicationContext());
                }
            }
        }

        return instance;
    }

    public boolean hasAgreePrivacyAgreement() {
        return preferences.getBoolean(KEY_PRIVACY_AGREEMENT, false);
    }

    public void setAgreePrivacyAgreement(boolean hasAgree) {
        // commit writes synchronously and blocks the caller until the write finishes; its boolean
        // result is ignored.
        preferences.edit().putBoolean(KEY_PRIVACY_AGREEMENT, hasAgree).commit();
    }
}
