package com.tellenix.ixbebex.user.databinding;

import a.l0_2;
import a.n0_2;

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

import q.b_2;
import q.c_2;

/**
 * Typed handles to the views of user_fragment_avatar. Every field has been checked non-null before
 * the private constructor runs.
 */
public final class UserFragmentAvatarBinding implements b_2 {
  @l0_2
  private final FrameLayout rootView;

  @l0_2
  public final TextView bottomTips;

  @l0_2
  public final QMUIRoundButton btnSubmit;

  @l0_2
  public final FrameLayout buttonContainer;

  @l0_2
  public final ImageView ivClose;

  @l0_2
  public final RecyclerView recyclerView;

  @l0_2
  public final AppCompatTextView tvTips;

  /**
   * Argument order must match the call in bind(). bottomTips and tvTips are both text views, so a
   * swap would compile.
   */
  private UserFragmentAvatarBinding(@l0_2 FrameLayout rootView, @l0_2 TextView bottomTips,
      @l0_2 QMUIRoundButton btnSubmit, @l0_2 FrameLayout buttonContainer,
      @l0_2 ImageView ivClose, @l0_2 RecyclerView recyclerView,
      @l0_2 AppCompatTextView tvTips) {
    this.rootView = rootView;
    this.bottomTips = bottomTips;
    this.btnSubmit = btnSubmit;
    this.buttonContainer = buttonContainer;
    this.ivClose = ivClose;
    this.recyclerView = recyclerView;
    this.tvTips = tvTips;
  }

  @Override
  @l0_2
  public FrameLayout getRoot() {
    return rootView;
  }

  @l0_2
  public static UserFragmentAvatarBinding inflate(@l0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @l0_2
  public static UserFragmentAvatarBinding inflate(@l0_2 LayoutInflater inflater,
      @n0_2 ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the returned view is the layout root that bind() expects. When
    // attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.user_fragment_avatar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @l0_2
  public static UserFragmentAvatarBinding bind(@l0_2 View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.bottom_tips;
      TextView bottomTips = (TextView) c_2.a(rootView, id);
      if (bottomTips == null) {
        break missingId;
      }

      id = R.id.btn_submit;
      QMUIRoundButton btnSubmit = (QMUIRoundButton) c_2.a(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.button_container;
      FrameLayout buttonContainer = (FrameLayout) c_2.a(rootView, id);
      if (buttonContainer == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = (ImageView) c_2.a(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = (RecyclerView) c_2.a(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      AppCompatTextView tvTips = (AppCompatTextView) c_2.a(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      // rootView must be a FrameLayout. Any other root type throws ClassCastException here.
      return new UserFragmentAvatarBinding((FrameLayout) rootView, bottomTips, btnSubmit,
          buttonContainer, ivClose, recyclerView, tvTips);
    }
    // Only the first absent view, in the lookup order above, is reported. Its name comes out as
    // package:type/entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
