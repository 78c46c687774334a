/*
 * Wraps the inflated user_cancel_finish_activity layout and keeps typed references to its six
 * required children under a LinearLayout root. Both inflate overloads end in bind, which looks up
 * every child and only then calls the private constructor. As a result every public field of an
 * instance is non-null.
 */
package com.tellenix.ixbebex.user.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.tellenix.ixbebex.user.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class UserCancelFinishActivityBinding implements ViewBinding {
  /**
   * Reached through getRoot, which returns it as a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final ConstraintLayout body;

  @NonNull
  public final TextView finishButton;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView message;

  @NonNull
  public final ConstraintLayout titleBar;

  private UserCancelFinishActivityBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView backButton, @NonNull ConstraintLayout body,
      @NonNull TextView finishButton, @NonNull ImageView icon, @NonNull TextView message,
      @NonNull ConstraintLayout titleBar) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.body = body;
    this.finishButton = finishButton;
    this.icon = icon;
    this.message = message;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserCancelFinishActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives a detached root with no parent layout params applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserCancelFinishActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced false so the returned view is the layout root rather than parent, which is
    // what bind expects.
    View root = inflater.inflate(R.layout.user_cancel_finish_activity, parent, false);
    // attachToParent true with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserCancelFinishActivityBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its resource name.
    int id;
    // Lookups run in field order and stop at the first miss. Example: with back_button, body and
    // finish_button present but icon absent, the block breaks with id equal to R.id.icon, so
    // message and title_bar are never checked.
    missingId: {
      id = R.id.back_button;
      ImageView backButton = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.body;
      ConstraintLayout body = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (body == null) {
        break missingId;
      }

      id = R.id.finish_button;
      TextView finishButton = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (finishButton == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.message;
      TextView message = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.title_bar;
      ConstraintLayout titleBar = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // ClassCastException follows if the root passed in is not a LinearLayout.
      return new UserCancelFinishActivityBinding((LinearLayout) rootView, backButton, body,
          finishButton, icon, message, titleBar);
    }
    // The resource name has the package:type/entry form, which the exception message carries.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
