package com.tellenix.ui.activity;

import android.content.Context;

/**
 * Runs an action for a signed-in user; otherwise offers the login (LoginPromptGuard).
 */
public final class LoginChecker {
    private LoginChecker() {
    }

    public static void checkLogin(Context context, Runnable action) {
        LoginPromptGuard.runIfLoggedIn(context, action);
    }

    public static void runAfterLogin(Context context, Runnable action) {
        checkLogin(context, action);
    }

    public static void checkLoggedIn(Context context, Runnable action) {
        checkLogin(context, action);
    }
}
