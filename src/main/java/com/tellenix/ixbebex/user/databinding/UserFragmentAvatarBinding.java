/*
 * Wraps the inflated user_fragment_avatar layout, a FrameLayout root holding six required
 * children, among them a RecyclerView, a submit button and a close image. inflate produces the
 * tree and hands its root to bind. bind finds every child before calling the private constructor,
 * so no public field of an instance is ever null.
 */
package com.tellenix.ixbebex.user.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.tellenix.ixbebex.user.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class UserFragmentAvatarBinding implements ViewBinding {
  /**
   * Exposed through getRoot, typed as FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView bottomTips;

  @NonNull
  public final QMUIRoundButton btnSubmit;

  @NonNull
  public final FrameLayout buttonContainer;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final AppCompatTextView tvTips;

  private UserFragmentAvatarBinding(@NonNull FrameLayout rootView, @NonNull TextView bottomTips,
      @NonNull QMUIRoundButton btnSubmit, @NonNull FrameLayout buttonContainer,
      @NonNull ImageView ivClose, @NonNull RecyclerView recyclerView,
      @NonNull AppCompatTextView tvTips) {
    this.rootView = rootView;
    this.bottomTips = bottomTips;
    this.btnSubmit = btnSubmit;
    this.buttonContainer = buttonContainer;
    this.ivClose = ivClose;
    this.recyclerView = recyclerView;
    this.tvTips = tvTips;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserFragmentAvatarBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent; the caller must attach the detached root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserFragmentAvatarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is deferred so the inflater returns the layout root rather than parent, while
    // parent still supplies layout params.
    View root = inflater.inflate(R.layout.user_fragment_avatar, parent, false);
    // A null parent with this flag true throws NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserFragmentAvatarBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its resource name.
    int id;
    // A miss breaks out of the block with id holding the missing view's id. Example: with
    // bottom_tips and btn_submit present but button_container absent, id is R.id.button_container
    // and the three later lookups are skipped.
    missingId: {
      id = R.id.bottom_tips;
      TextView bottomTips = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (bottomTips == null) {
        break missingId;
      }

      id = R.id.btn_submit;
      QMUIRoundButton btnSubmit = (QMUIRoundButton) ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.button_container;
      FrameLayout buttonContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (buttonContainer == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      AppCompatTextView tvTips = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      // The FrameLayout cast throws ClassCastException if bind is given another root type; each
      // child cast above behaves the same on a type mismatch.
      return new UserFragmentAvatarBinding((FrameLayout) rootView, bottomTips, btnSubmit,
          buttonContainer, ivClose, recyclerView, tvTips);
    }
    // Reached only via a break; the id becomes a package:type/entry name in the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
