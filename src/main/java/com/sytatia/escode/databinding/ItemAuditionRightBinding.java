/*
 * Binds item_audition_right: a RelativeLayout root, also exposed as rlRightItem, holding a
 * QMUIRoundButton from the QMUI library, an ImageView and a TextView. inflate builds the tree and
 * passes the root to bind, which looks up the children in order and throws on the first one
 * absent. The root cast sits between the lookups, so the kind of failure depends on how far bind
 * got.
 */
package com.sytatia.escode.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.sytatia.escode.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemAuditionRightBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final QMUIRoundButton btnAudition;

  @NonNull
  public final ImageView ivLock;

  /**
   * The same object as rootView, filled by casting the root in bind rather than by a lookup.
   */
  @NonNull
  public final RelativeLayout rlRightItem;

  @NonNull
  public final TextView tvTitle;

  private ItemAuditionRightBinding(@NonNull RelativeLayout rootView,
      @NonNull QMUIRoundButton btnAudition, @NonNull ImageView ivLock,
      @NonNull RelativeLayout rlRightItem, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnAudition = btnAudition;
    this.ivLock = ivLock;
    this.rlRightItem = rlRightItem;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAuditionRightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAuditionRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so parent only supplies layout params. When attachToParent is true,
    // parent must be non-null for addView.
    View root = inflater.inflate(R.layout.item_audition_right, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAuditionRightBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required child view that is missing.
    int id;
    missingId: {
      id = R.id.btn_audition;
      // The lookup's generic result is cast on assignment, so a view with this id that is not a
      // QMUIRoundButton throws ClassCastException instead of returning null.
      QMUIRoundButton btnAudition = ViewBindings.findChildViewById(rootView, id);
      if (btnAudition == null) {
        break missingId;
      }

      id = R.id.iv_lock;
      ImageView ivLock = ViewBindings.findChildViewById(rootView, id);
      if (ivLock == null) {
        break missingId;
      }

      // This cast runs after btn_audition and iv_lock are found. A root of another type throws
      // ClassCastException there, before tv_title is checked.
      RelativeLayout rlRightItem = (RelativeLayout) rootView;

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reaching this point means all three lookups and the root cast succeeded.
      return new ItemAuditionRightBinding((RelativeLayout) rootView, btnAudition, ivLock,
          rlRightItem, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
