/*
 * Exposes the seven named child views of the user_perform_cancel_activity layout, rooted in a
 * LinearLayout, as public final fields. Either inflate overload inflates that layout and passes
 * its root to bind. bind can also be called directly on a root inflated elsewhere. Each lookup
 * must succeed before the private constructor is reached, so a constructed instance never holds a
 * null view.
 */
package com.tellenix.ixbebex.user.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.tellenix.ixbebex.user.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class UserPerformCancelActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final LinearLayout body;

  @NonNull
  public final TextView getVerify;

  @NonNull
  public final TextView phone;

  @NonNull
  public final TextView submitButton;

  @NonNull
  public final ConstraintLayout titleBar;

  @NonNull
  public final EditText verifyCode;

  /**
   * Stores references only: the views are not copied, so changes made through these fields act on
   * the live hierarchy.
   */
  private UserPerformCancelActivityBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView backButton, @NonNull LinearLayout body, @NonNull TextView getVerify,
      @NonNull TextView phone, @NonNull TextView submitButton,
      @NonNull ConstraintLayout titleBar, @NonNull EditText verifyCode) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.body = body;
    this.getVerify = getVerify;
    this.phone = phone;
    this.submitButton = submitButton;
    this.titleBar = titleBar;
    this.verifyCode = verifyCode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserPerformCancelActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument form inflates without a parent, so layout attributes on the root that
    // depend on a parent are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserPerformCancelActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.user_perform_cancel_activity, parent, false);
    // Adding the view after inflation, rather than letting inflate attach it, keeps root as the
    // layout's own LinearLayout for bind.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserPerformCancelActivityBinding bind(@NonNull View rootView) {
    int id;
    // If back_button is missing, the block exits on the first check and id still equals
    // R.id.back_button, so the exception reports that name even if other views are also missing.
    missingId: {
      id = R.id.back_button;
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.body;
      LinearLayout body = ViewBindings.findChildViewById(rootView, id);
      if (body == null) {
        break missingId;
      }

      id = R.id.get_verify;
      TextView getVerify = ViewBindings.findChildViewById(rootView, id);
      if (getVerify == null) {
        break missingId;
      }

      id = R.id.phone;
      TextView phone = ViewBindings.findChildViewById(rootView, id);
      if (phone == null) {
        break missingId;
      }

      id = R.id.submit_button;
      TextView submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      id = R.id.title_bar;
      ConstraintLayout titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.verify_code;
      EditText verifyCode = ViewBindings.findChildViewById(rootView, id);
      if (verifyCode == null) {
        break missingId;
      }

      // All seven lookups passed. A root of another type makes this cast throw ClassCastException
      // instead of the NullPointerException below.
      return new UserPerformCancelActivityBinding((LinearLayout) rootView, backButton, body,
          getVerify, phone, submitButton, titleBar, verifyCode);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as NullPointerException, so callers that catch only other
    // exception types will not intercept it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
