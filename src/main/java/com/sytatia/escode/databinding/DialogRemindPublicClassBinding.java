/*
 * Binds the dialog_remind_public_class layout, giving typed access to its LinearLayout root and
 * four children. Callers either inflate a fresh tree or hand an existing root to bind. Both paths
 * end in bind, which checks the four ids in declaration order. A missing child raises
 * NullPointerException carrying the resource name, so layout and binding mismatches surface at
 * creation rather than at first use.
 */
package com.sytatia.escode.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sytatia.escode.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogRemindPublicClassBinding implements ViewBinding {
  /**
   * bind casts the root to LinearLayout, so the layout's top element must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton ibCloseDialog;

  @NonNull
  public final ImageView ivReward;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvListen;

  private DialogRemindPublicClassBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton ibCloseDialog, @NonNull ImageView ivReward, @NonNull TextView tvDesc,
      @NonNull TextView tvListen) {
    this.rootView = rootView;
    this.ibCloseDialog = ibCloseDialog;
    this.ivReward = ivReward;
    this.tvDesc = tvDesc;
    this.tvListen = tvListen;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRemindPublicClassBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRemindPublicClassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout root is built with parent's params but not attached; attaching here instead keeps
    // the returned view as the layout root that bind expects.
    View root = inflater.inflate(R.layout.dialog_remind_public_class, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRemindPublicClassBinding bind(@NonNull View rootView) {
    // Look up each required child in turn; the first one missing is reported by its id.
    int id;
    missingId: {
      id = R.id.ib_close_dialog;
      ImageButton ibCloseDialog = ViewBindings.findChildViewById(rootView, id);
      if (ibCloseDialog == null) {
        break missingId;
      }

      id = R.id.iv_reward;
      ImageView ivReward = ViewBindings.findChildViewById(rootView, id);
      if (ivReward == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_listen;
      TextView tvListen = ViewBindings.findChildViewById(rootView, id);
      if (tvListen == null) {
        break missingId;
      }

      return new DialogRemindPublicClassBinding((LinearLayout) rootView, ibCloseDialog, ivReward,
          tvDesc, tvListen);
    }
    // getResourceName gives the full package:type/entry form, so a missing tv_listen is reported
    // with a message ending in id/tv_listen, prefixed by the app package.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
