/*
 * Binds item_audition_right_empty, a layout with no required children: only the RelativeLayout
 * root is held. bind therefore does no lookups and never throws the missing-view error; it only
 * checks for null and casts the root.
 */
package com.sytatia.escode.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.sytatia.escode.R;

import androidx.viewbinding.ViewBinding;

public final class ItemAuditionRightEmptyBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private ItemAuditionRightEmptyBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAuditionRightEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root stays unattached and its layout_ attributes are not
    // applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAuditionRightEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only supplies layout params. Attaching is a separate addView that
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_audition_right_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAuditionRightEmptyBinding bind(@NonNull View rootView) {
    // No child lookup exists that would fail on a null root, so null is caught explicitly and
    // reported as rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any type other than RelativeLayout throws ClassCastException here.
    return new ItemAuditionRightEmptyBinding((RelativeLayout) rootView);
  }
}
