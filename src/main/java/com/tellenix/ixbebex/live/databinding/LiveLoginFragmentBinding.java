/*
 * Binds the login fragment layout: a LinearLayout root with a back button and a page-state view.
 * bind looks up those two children and reuses the root itself as the login page, so loginPage and
 * getRoot return the same object.
 */
package com.tellenix.ixbebex.live.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.tellenix.view.pagestate.PageStateView;
import com.tellenix.ixbebex.live.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LiveLoginFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backButton;

  /**
   * Alias of rootView, set from the root in bind rather than found by id.
   */
  @NonNull
  public final LinearLayout loginPage;

  @NonNull
  public final PageStateView pageState;

  private LiveLoginFragmentBinding(@NonNull LinearLayout rootView, @NonNull ImageView backButton,
      @NonNull LinearLayout loginPage, @NonNull PageStateView pageState) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.loginPage = loginPage;
    this.pageState = pageState;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveLoginFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveLoginFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.live_login_fragment, parent, false);
    // With attachToParent true the root is added to parent after inflation, so parent must then be
    // non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveLoginFragmentBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.back_button;
      ImageView backButton = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      // This needs no lookup and cannot fail, so the id left from back_button is overwritten only
      // by the page_state lookup that follows.
      LinearLayout loginPage = (LinearLayout) rootView;

      id = R.id.page_state;
      PageStateView pageState = (PageStateView) ViewBindings.findChildViewById(rootView, id);
      if (pageState == null) {
        break missingId;
      }

      // The root is cast to LinearLayout twice, for rootView and loginPage; a root of another type
      // would already have failed at the loginPage cast.
      return new LiveLoginFragmentBinding((LinearLayout) rootView, backButton, loginPage,
          pageState);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
