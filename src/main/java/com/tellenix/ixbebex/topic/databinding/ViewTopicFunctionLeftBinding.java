/*
 * Binds a layout made of one PressScaleImageButton that is its own root, so getRoot and ibLeft
 * hand back the same button. Callers either inflate the layout, which ends in bind, or call bind
 * on a button already in the hierarchy.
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

public final class ViewTopicFunctionLeftBinding implements ViewBinding {
  @NonNull
  private final PressScaleImageButton rootView;

  @NonNull
  public final PressScaleImageButton ibLeft;

  private ViewTopicFunctionLeftBinding(@NonNull PressScaleImageButton rootView,
      @NonNull PressScaleImageButton ibLeft) {
    this.rootView = rootView;
    this.ibLeft = ibLeft;
  }

  @Override
  @NonNull
  public PressScaleImageButton getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTopicFunctionLeftBinding bind(@NonNull View v) {
    // Without this check a null would pass the cast and be stored, since casting null succeeds. A
    // view that is not a PressScaleImageButton throws ClassCastException at the cast.
    if (v == null) {
      throw new NullPointerException("rootView");
    }

    PressScaleImageButton ibLeft = (PressScaleImageButton) v;
    return new ViewTopicFunctionLeftBinding((PressScaleImageButton) v, ibLeft);
  }

  @NonNull
  public static ViewTopicFunctionLeftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTopicFunctionLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent) {
    // The view is inflated unattached, with root used only for layout parameters. When
    // attachToParent is true it is added here, so root must then be non-null or addView throws.
    View v = inflater.inflate(R.layout.view_topic_function_left, root, false);
    if (attachToParent) {
      root.addView(v);
    }
    return bind(v);
  }
}
