/*
 * Holds the views of a one-key login layout rooted in a ConstraintLayout: a guideline, an image, a
 * back button and a text view. Inflating produces the root and passes it to bind, which resolves
 * each child in a fixed order and throws on the first one absent. Once bind succeeds, every public
 * field is non-null and getRoot returns the same root that was bound.
 */
package com.tellenix.ixbebex.user.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.tellenix.ui.view.PressScaleImageButton;
import com.tellenix.ixbebex.user.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class UserLayoutOnekeyLoginBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final PressScaleImageButton ivBack;

  @NonNull
  public final TextView tvOther;

  private UserLayoutOnekeyLoginBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guideline, @NonNull ImageView imageView,
      @NonNull PressScaleImageButton ivBack, @NonNull TextView tvOther) {
    this.rootView = rootView;
    this.guideline = guideline;
    this.imageView = imageView;
    this.ivBack = ivBack;
    this.tvOther = tvOther;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserLayoutOnekeyLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent-derived layout parameters and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserLayoutOnekeyLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's own root rather than parent, which is what
    // bind needs; attachment is then done by addView below.
    View root = inflater.inflate(R.layout.user_layout_onekey_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserLayoutOnekeyLoginBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order guideline, imageView, ivBack, tvOther. If both ivBack and tvOther
    // were absent, id would still hold R.id.iv_back at the break, and only that name is reported.
    missingId: {
      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.iv_back;
      PressScaleImageButton ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.tv_other;
      TextView tvOther = ViewBindings.findChildViewById(rootView, id);
      if (tvOther == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a ConstraintLayout, for example when
      // bind is handed the root of another layout.
      return new UserLayoutOnekeyLoginBinding((ConstraintLayout) rootView, guideline, imageView,
          ivBack, tvOther);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
