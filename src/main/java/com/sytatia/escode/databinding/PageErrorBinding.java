/*
 * Binds the page_error layout: inflate builds the view tree and passes its root to bind, which
 * looks up the scroll view and the error text by id and keeps them in final fields for callers.
 * Both children are required, so bind throws rather than return a partial binding.
 */
package com.sytatia.escode.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.tellenix.ui.view.ObservableScrollView;
import com.sytatia.escode.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class PageErrorBinding implements ViewBinding {

  @NonNull

  private final FrameLayout rootView;
  @NonNull

  public final ObservableScrollView scrollView;

  @NonNull

  public final TextView tvError;

  private PageErrorBinding(@NonNull FrameLayout rootView, @NonNull ObservableScrollView scrollView,
    @NonNull TextView tvError) {
    this.rootView = rootView;
    this.scrollView = scrollView;
    this.tvError = tvError;

  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PageErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PageErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflated root itself comes back for bind, while a given
    // parent still supplies its layout params; attaching is then done by hand, so parent must be
    // non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.page_error, parent, false);
    if (attachToParent) {
        parent.addView(root);
    }
    return bind(root);

  }

  @NonNull
  public static PageErrorBinding bind(@NonNull View rootView) {
    // A missing child view leaves the block with its id for the error message.
    int id;
    // Lookups run in field order; if scrollView is found but tv_error is not, id still holds
    // R.id.tv_error, so the exception names that view.
    missingId: {
      id = R.id.scrollView;
      ObservableScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tv_error;
      TextView tvError = ViewBindings.findChildViewById(rootView, id);
      if (tvError == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a FrameLayout.
      return new PageErrorBinding((FrameLayout) rootView, scrollView, tvError);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));

  }

}
