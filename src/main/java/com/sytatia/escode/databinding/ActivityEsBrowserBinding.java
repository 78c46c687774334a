/*
 * Holds typed references to the views of the activity_es_browser layout: a LinearLayout root plus
 * its container, loading_progressbar and toolbar children. Both inflate methods end in bind, and
 * callers can also pass an already inflated root straight to bind. bind resolves every child
 * before the private constructor runs, so each public field is assigned once and is never null on
 * a returned instance.
 */
package com.sytatia.escode.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.Toolbar;

import com.sytatia.escode.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityEsBrowserBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final ProgressBar loadingProgressbar;

  @NonNull
  public final Toolbar toolbar;

  private ActivityEsBrowserBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout container,
      @NonNull ProgressBar loadingProgressbar, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.container = container;
    this.loadingProgressbar = loadingProgressbar;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEsBrowserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEsBrowserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always called with attach false, so the parent only supplies layout
    // parameters and attaching is done by hand below. Passing attachToParent true with a null
    // parent reaches parent.addView and throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_es_browser, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEsBrowserBinding bind(@NonNull View rootView) {
    // id always holds the id currently being looked up, so leaving the block names the first
    // absent view. For example, if container and loading_progressbar are found but toolbar is not,
    // the exception names id/toolbar.
    int id;
    missingId: {
      id = R.id.container;
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.loading_progressbar;
      ProgressBar loadingProgressbar = ViewBindings.findChildViewById(rootView, id);
      if (loadingProgressbar == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new ActivityEsBrowserBinding((LinearLayout) rootView, container, loadingProgressbar,
          toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
