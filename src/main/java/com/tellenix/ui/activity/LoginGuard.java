/*
 * Runs the given action only when the user is logged in and does nothing otherwise. target must be
 * a Context, or the cast throws ClassCastException.
 */
package com.tellenix.ui.activity;

import android.content.Context;

import com.tellenix.global.UserInfoManager;
import com.tellenix.util.CollectionUtils;

/**
 * 该类已经废弃，不于使用
 */
@Deprecated()
public final class LoginGuard {

  public static void runIfLoggedIn(Object target, Runnable onLoggedIn) {
    Context context = CollectionUtils.unwrapContext((Context) target);
    boolean isLoggedIn = UserInfoManager.getInstance(context).isLoggedIn();
    if (isLoggedIn) {
      onLoggedIn.run();
    }
  }
}
