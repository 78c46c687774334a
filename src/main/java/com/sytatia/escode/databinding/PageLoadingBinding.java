/*
 * Binds page_loading: the static inflate methods build the tree and hand the root to bind, which
 * finds the single loading text view and wraps it with the FrameLayout root.
 */
package com.sytatia.escode.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.sytatia.escode.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class PageLoadingBinding implements ViewBinding {

  @NonNull

  private final FrameLayout rootView;
  @NonNull

  public final TextView loadingPageTvLoading;

  private PageLoadingBinding(@NonNull FrameLayout rootView,
    @NonNull TextView loadingPageTvLoading) {
    this.rootView = rootView;
    this.loadingPageTvLoading = loadingPageTvLoading;

  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PageLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PageLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the return value the inflated root rather than parent; parent only lends layout
    // params here, and it must be non-null when attachToParent is true because addView is called
    // on it.
    View root = inflater.inflate(R.layout.page_loading, parent, false);
    if (attachToParent) {
        parent.addView(root);
    }
    return bind(root);

  }

  @NonNull
  public static PageLoadingBinding bind(@NonNull View rootView) {
    // A missing child view leaves the block with its id for the error message.
    int id;
    // With one lookup, the only name the exception can report is that of loading_page_tv_loading.
    missingId: {
      id = R.id.loading_page_tv_loading;
      TextView loadingPageTvLoading = ViewBindings.findChildViewById(rootView, id);
      if (loadingPageTvLoading == null) {
        break missingId;
      }

      // A root of any type other than FrameLayout makes this cast throw.
      return new PageLoadingBinding((FrameLayout) rootView, loadingPageTvLoading);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));

  }

}
