/*
 * Wraps the browser_bottom_navigation layout, a LinearLayout root with four ImageViews:
 * browser_back, browser_forward, browser_refresh and browser_system_browser. The binding only
 * holds references. inflate builds the tree, bind resolves the four images in that order, and the
 * first one not found aborts binding with a NullPointerException naming its id.
 */
package com.sytatia.escode.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.sytatia.escode.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class BrowserBottomNavigationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView browserBack;

  @NonNull
  public final ImageView browserForward;

  @NonNull
  public final ImageView browserRefresh;

  @NonNull
  public final ImageView browserSystemBrowser;

  /**
   * Private, so instances come only from bind, which passes arguments only after every lookup has
   * succeeded.
   */
  private BrowserBottomNavigationBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView browserBack, @NonNull ImageView browserForward,
      @NonNull ImageView browserRefresh, @NonNull ImageView browserSystemBrowser) {
    this.rootView = rootView;
    this.browserBack = browserBack;
    this.browserForward = browserForward;
    this.browserRefresh = browserRefresh;
    this.browserSystemBrowser = browserSystemBrowser;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BrowserBottomNavigationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BrowserBottomNavigationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is this layout's root; parent only contributes
    // layout params unless attachToParent asks for the addView below.
    View root = inflater.inflate(R.layout.browser_bottom_navigation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BrowserBottomNavigationBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each findChildViewById, so when a lookup returns null and the block is
    // left, id identifies that view; with back and forward present but refresh absent, the message
    // names browser_refresh.
    missingId: {
      id = R.id.browser_back;
      ImageView browserBack = ViewBindings.findChildViewById(rootView, id);
      if (browserBack == null) {
        break missingId;
      }

      id = R.id.browser_forward;
      ImageView browserForward = ViewBindings.findChildViewById(rootView, id);
      if (browserForward == null) {
        break missingId;
      }

      id = R.id.browser_refresh;
      ImageView browserRefresh = ViewBindings.findChildViewById(rootView, id);
      if (browserRefresh == null) {
        break missingId;
      }

      id = R.id.browser_system_browser;
      ImageView browserSystemBrowser = ViewBindings.findChildViewById(rootView, id);
      if (browserSystemBrowser == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws ClassCastException.
      return new BrowserBottomNavigationBinding((LinearLayout) rootView, browserBack, browserForward,
          browserRefresh, browserSystemBrowser);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
