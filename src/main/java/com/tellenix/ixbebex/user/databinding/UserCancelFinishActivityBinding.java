package com.tellenix.ixbebex.user.databinding;

import a.l0_2;
import a.n0_2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.tellenix.ixbebex.user.R;

import q.b_2;
import q.c_2;

/**
 * Typed handles to the views of user_cancel_finish_activity. The back_button, body, icon, message
 * and title_bar ids are also used by UserCancelActivityBinding, but lookups are scoped to this
 * root.
 */
public final class UserCancelFinishActivityBinding implements b_2 {
  @l0_2
  private final LinearLayout rootView;

  @l0_2
  public final ImageView backButton;

  @l0_2
  public final ConstraintLayout body;

  @l0_2
  public final TextView finishButton;

  @l0_2
  public final ImageView icon;

  @l0_2
  public final TextView message;

  @l0_2
  public final ConstraintLayout titleBar;

  /**
   * Private, so every instance has passed the six null checks in bind().
   */
  private UserCancelFinishActivityBinding(@l0_2 LinearLayout rootView,
      @l0_2 ImageView backButton, @l0_2 ConstraintLayout body,
      @l0_2 TextView finishButton, @l0_2 ImageView icon, @l0_2 TextView message,
      @l0_2 ConstraintLayout titleBar) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.body = body;
    this.finishButton = finishButton;
    this.icon = icon;
    this.message = message;
    this.titleBar = titleBar;
  }

  @Override
  @l0_2
  public LinearLayout getRoot() {
    return rootView;
  }

  @l0_2
  public static UserCancelFinishActivityBinding inflate(@l0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @l0_2
  public static UserCancelFinishActivityBinding inflate(@l0_2 LayoutInflater inflater,
      @n0_2 ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params, so the returned view is always the inflated layout root.
    // Attaching to parent, which requires a non-null parent, happens after inflation.
    View root = inflater.inflate(R.layout.user_cancel_finish_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @l0_2
  public static UserCancelFinishActivityBinding bind(@l0_2 View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.back_button;
      ImageView backButton = (ImageView) c_2.a(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.body;
      ConstraintLayout body = (ConstraintLayout) c_2.a(rootView, id);
      if (body == null) {
        break missingId;
      }

      id = R.id.finish_button;
      TextView finishButton = (TextView) c_2.a(rootView, id);
      if (finishButton == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = (ImageView) c_2.a(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.message;
      TextView message = (TextView) c_2.a(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.title_bar;
      ConstraintLayout titleBar = (ConstraintLayout) c_2.a(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // The root is cast to LinearLayout. A root of another type throws ClassCastException here.
      return new UserCancelFinishActivityBinding((LinearLayout) rootView, backButton, body,
          finishButton, icon, message, titleBar);
    }
    // id holds the first id whose lookup returned null. getResourceName renders it as
    // package:type/entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
