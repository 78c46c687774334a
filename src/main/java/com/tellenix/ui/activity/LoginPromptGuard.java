/*
 * Runs an action when the user is logged in. Otherwise it prompts for login: it shows a
 * RemindLoginDialog when the unwrapped context is a FragmentActivity, and for any other context it
 * starts the login page through the app's page navigator.
 */
package com.tellenix.ui.activity;

import android.content.Context;

import androidx.fragment.app.FragmentActivity;

import com.tellenix.contract.AppComponent;
import com.tellenix.global.UserInfoManager;
import com.tellenix.ui.dialog.RemindLoginDialog;
import com.tellenix.util.CollectionUtils;

/**
 * 该类已经废弃，不于使用
 */
@Deprecated
public final class LoginPromptGuard {

  public static void runIfLoggedIn(Object target, Runnable runnable) {
    // target must be a Context, because the cast throws ClassCastException for any other object.
    Context context = CollectionUtils.unwrapContext((Context) target);
    boolean isLoggedIn = UserInfoManager.getInstance(context).isLoggedIn();
    if (isLoggedIn) {
      runnable.run();
    } else {
      if (context instanceof FragmentActivity) {
        FragmentActivity activity = (FragmentActivity) context;
        showRemindDialog(activity);
      } else {
        openLogin(context);
      }
    }
  }

  private static void openLogin(Context context) {
    AppComponent.obtain(context)
      .getPageNavigator()
      .startLogin(context);
  }

  private static RemindLoginDialog showRemindDialog(FragmentActivity activity) {
    // open RemindLoginDialog
    RemindLoginDialog dialog = RemindLoginDialog.newInstance();
    // commitAllowingStateLoss lets the dialog be added even after the activity has saved its
    // state, at the cost that the addition may be lost if the activity is later restored.
    activity.getSupportFragmentManager()
      .beginTransaction()
      .add(dialog, "RemindLoginDialog")
      .commitAllowingStateLoss();
    return dialog;
  }
}
