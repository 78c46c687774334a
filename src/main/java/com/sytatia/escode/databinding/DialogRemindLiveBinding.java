/*
 * Wraps the dialog_remind_live layout so callers reach its root and three child views through
 * typed fields instead of repeated lookups. Both inflate overloads build the view tree and pass
 * its root to bind. bind finds each child by id and either returns a filled instance or throws,
 * naming the first id it could not find. The constructor is private and called only after every
 * lookup succeeds, so no instance holds a null view.
 */
package com.sytatia.escode.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.sytatia.escode.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogRemindLiveBinding implements ViewBinding {
  /**
   * Typed as RelativeLayout because bind casts the given root to it; a root of any other class
   * fails there with ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView holeview;

  @NonNull
  public final FrameLayout llHoleViewContainer;

  @NonNull
  public final ImageView tvClose;

  private DialogRemindLiveBinding(@NonNull RelativeLayout rootView, @NonNull ImageView holeview,
      @NonNull FrameLayout llHoleViewContainer, @NonNull ImageView tvClose) {
    this.rootView = rootView;
    this.holeview = holeview;
    this.llHoleViewContainer = llHoleViewContainer;
    this.tvClose = tvClose;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRemindLiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRemindLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attach set to false lets the parent supply layout params while
    // still returning the layout's own root, which bind needs; attaching happens separately below,
    // and attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.dialog_remind_live, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRemindLiveBinding bind(@NonNull View rootView) {
    // Look up each required child in turn; the first one missing is reported by its id.
    int id;
    missingId: {
      id = R.id.holeview;
      ImageView holeview = ViewBindings.findChildViewById(rootView, id);
      if (holeview == null) {
        break missingId;
      }

      id = R.id.ll_hole_view_container;
      FrameLayout llHoleViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (llHoleViewContainer == null) {
        break missingId;
      }

      id = R.id.tv_close;
      ImageView tvClose = ViewBindings.findChildViewById(rootView, id);
      if (tvClose == null) {
        break missingId;
      }

      return new DialogRemindLiveBinding((RelativeLayout) rootView, holeview, llHoleViewContainer,
          tvClose);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
