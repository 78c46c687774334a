/*
 * Binds a layout that is one Button acting as its own root, so ibSubmit and getRoot are the same
 * object. inflate inflates the layout and calls bind, which can also wrap an existing Button.
 */
package com.tellenix.ixbebex.topic.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.tellenix.ixbebex.topic.R;

import androidx.viewbinding.ViewBinding;

public final class ViewTopicSubmitButtonBinding implements ViewBinding {
  @NonNull
  private final Button rootView;

  @NonNull
  public final Button ibSubmit;

  private ViewTopicSubmitButtonBinding(@NonNull Button rootView, @NonNull Button ibSubmit) {
    this.rootView = rootView;
    this.ibSubmit = ibSubmit;
  }

  @Override
  @NonNull
  public Button getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTopicSubmitButtonBinding bind(@NonNull View v) {
    // This is the only guard against null, since the cast below accepts null. A non-Button view
    // throws ClassCastException there.
    if (v == null) {
      throw new NullPointerException("rootView");
    }

    Button ibSubmit = (Button) v;
    return new ViewTopicSubmitButtonBinding((Button) v, ibSubmit);
  }

  @NonNull
  public static ViewTopicSubmitButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTopicSubmitButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent) {
    // The view is inflated unattached and added by hand below. With attachToParent true, root must
    // be non-null.
    View v = inflater.inflate(R.layout.view_topic_submit_button, root, false);
    if (attachToParent) {
      root.addView(v);
    }
    return bind(v);
  }
}
