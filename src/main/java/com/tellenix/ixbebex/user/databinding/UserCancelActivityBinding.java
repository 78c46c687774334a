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
 * Typed handles to the views of user_cancel_activity. Each field is final and checked non-null in
 * bind() before the private constructor runs.
 */
public final class UserCancelActivityBinding implements b_2 {
  @l0_2
  private final LinearLayout rootView;

  @l0_2
  public final ImageView backButton;

  @l0_2
  public final ConstraintLayout body;

  @l0_2
  public final TextView cancelButton;

  @l0_2
  public final ImageView icon;

  @l0_2
  public final TextView message;

  @l0_2
  public final TextView protocol;

  @l0_2
  public final LinearLayout tips;

  @l0_2
  public final ConstraintLayout titleBar;

  /**
   * Nine views, passed positionally. Several are TextView or ConstraintLayout, so the order here
   * and at the call in bind() must stay aligned.
   */
  private UserCancelActivityBinding(@l0_2 LinearLayout rootView,
      @l0_2 ImageView backButton, @l0_2 ConstraintLayout body,
      @l0_2 TextView cancelButton, @l0_2 ImageView icon, @l0_2 TextView message,
      @l0_2 TextView protocol, @l0_2 LinearLayout tips,
      @l0_2 ConstraintLayout titleBar) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.body = body;
    this.cancelButton = cancelButton;
    this.icon = icon;
    this.message = message;
    this.protocol = protocol;
    this.tips = tips;
    this.titleBar = titleBar;
  }

  @Override
  @l0_2
  public LinearLayout getRoot() {
    return rootView;
  }

  @l0_2
  public static UserCancelActivityBinding inflate(@l0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @l0_2
  public static UserCancelActivityBinding inflate(@l0_2 LayoutInflater inflater,
      @n0_2 ViewGroup parent, boolean attachToParent) {
    // Inflated detached so that bind() receives the layout root. With attachToParent true, the
    // root is added to parent afterwards, and parent must then be non-null.
    View root = inflater.inflate(R.layout.user_cancel_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @l0_2
  public static UserCancelActivityBinding bind(@l0_2 View rootView) {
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

      id = R.id.cancel_button;
      TextView cancelButton = (TextView) c_2.a(rootView, id);
      if (cancelButton == null) {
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

      id = R.id.protocol;
      TextView protocol = (TextView) c_2.a(rootView, id);
      if (protocol == null) {
        break missingId;
      }

      id = R.id.tips;
      LinearLayout tips = (LinearLayout) c_2.a(rootView, id);
      if (tips == null) {
        break missingId;
      }

      id = R.id.title_bar;
      ConstraintLayout titleBar = (ConstraintLayout) c_2.a(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout. Any other type throws ClassCastException.
      return new UserCancelActivityBinding((LinearLayout) rootView, backButton, body, cancelButton,
          icon, message, protocol, tips, titleBar);
    }
    // Reached only through a break. id then names the lookup that returned null, and the message
    // ends in its entry name, for example id/title_bar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
