/*
 * Deprecated static shortcut that hands the context and target to the page navigator obtained from
 * AppComponent.
 */
package com.tellenix.ui.activity;

import androidx.annotation.NonNull;

import android.content.Context;

import com.tellenix.contract.AppComponent;

@Deprecated()
public class LegacyNavigator {

  public static void navigate(Context context, @NonNull String target) {
    AppComponent.obtain(context).getPageNavigator().navigate(context, target);
  }
}
