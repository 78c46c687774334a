/*
 * Wraps the dialog_test_paper_versus_detail layout: two circular avatar images, a close image, a
 * container layout and two labels under a LinearLayout root. The inflate overloads build the tree
 * and always hand off to bind. bind resolves the six children one after another and constructs the
 * binding only after all of them are found; otherwise it throws with the first missing id. Callers
 * therefore get either a complete set of views or an exception.
 */
package com.sytatia.escode.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tellenix.ui.view.CircleImageView;
import com.sytatia.escode.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogTestPaperVersusDetailBinding implements ViewBinding {
  /**
   * Exposed via getRoot; its type must match the cast done in bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView ivChallenger;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final CircleImageView ivSelfIcon;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final TextView tvChallenger;

  @NonNull
  public final TextView tvSelf;

  private DialogTestPaperVersusDetailBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView ivChallenger, @NonNull ImageView ivClose,
      @NonNull CircleImageView ivSelfIcon, @NonNull LinearLayout llContainer,
      @NonNull TextView tvChallenger, @NonNull TextView tvSelf) {
    this.rootView = rootView;
    this.ivChallenger = ivChallenger;
    this.ivClose = ivClose;
    this.ivSelfIcon = ivSelfIcon;
    this.llContainer = llContainer;
    this.tvChallenger = tvChallenger;
    this.tvSelf = tvSelf;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTestPaperVersusDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTestPaperVersusDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; with attach false the layout root comes back, and
    // attachToParent true adds it to parent afterwards, requiring parent to be non-null.
    View root = inflater.inflate(R.layout.dialog_test_paper_versus_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTestPaperVersusDetailBinding bind(@NonNull View rootView) {
    // Look up each required child in turn; the first one missing is reported by its id.
    int id;
    // Lookups run in field order, so when several children are missing only the first in this
    // sequence is reported.
    missingId: {
      id = R.id.iv_challenger;
      CircleImageView ivChallenger = ViewBindings.findChildViewById(rootView, id);
      if (ivChallenger == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_self_icon;
      CircleImageView ivSelfIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivSelfIcon == null) {
        break missingId;
      }

      id = R.id.ll_container;
      LinearLayout llContainer = ViewBindings.findChildViewById(rootView, id);
      if (llContainer == null) {
        break missingId;
      }

      id = R.id.tv_challenger;
      TextView tvChallenger = ViewBindings.findChildViewById(rootView, id);
      if (tvChallenger == null) {
        break missingId;
      }

      id = R.id.tv_self;
      TextView tvSelf = ViewBindings.findChildViewById(rootView, id);
      if (tvSelf == null) {
        break missingId;
      }

      return new DialogTestPaperVersusDetailBinding((LinearLayout) rootView, ivChallenger, ivClose,
          ivSelfIcon, llContainer, tvChallenger, tvSelf);
    }
    // Example: if iv_challenger and iv_close exist but iv_self_icon does not, the break leaves id
    // set to R.id.iv_self_icon, and the exception names that id without checking the remaining
    // three.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
