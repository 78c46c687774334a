/*
 * Binds a layout whose only view is a PressScaleImageButton acting as its own root, so ibRight and
 * getRoot are one object. Both inflate overloads finish in bind, which can also be given an
 * existing button directly.
 */
package com.tellenix.ixbebex.topic.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.tellenix.ui.view.PressScaleImageButton;
import com.tellenix.ixbebex.topic.R;

import androidx.viewbinding.ViewBinding;

public final class ViewTopicFunctionRightBinding implements ViewBinding {
  @NonNull
  private final PressScaleImageButton rootView;

  @NonNull
  public final PressScaleImageButton ibRight;

  private ViewTopicFunctionRightBinding(@NonNull PressScaleImageButton rootView,
      @NonNull PressScaleImageButton ibRight) {
    this.rootView = rootView;
    this.ibRight = ibRight;
  }

  @Override
  @NonNull
  public PressScaleImageButton getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTopicFunctionRightBinding bind(@NonNull View v) {
    // Null is rejected here with the message rootView; the cast alone would let null through. A
    // view of another class fails the cast with ClassCastException.
    if (v == null) {
      throw new NullPointerException("rootView");
    }

    PressScaleImageButton ibRight = (PressScaleImageButton) v;
    return new ViewTopicFunctionRightBinding((PressScaleImageButton) v, ibRight);
  }

  @NonNull
  public static ViewTopicFunctionRightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTopicFunctionRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent) {
    // The inflater never attaches the view itself; root, if given, only supplies layout
    // parameters. Passing attachToParent as true with a null root throws when addView is called.
    View v = inflater.inflate(R.layout.view_topic_function_right, root, false);
    if (attachToParent) {
      root.addView(v);
    }
    return bind(v);
  }
}
