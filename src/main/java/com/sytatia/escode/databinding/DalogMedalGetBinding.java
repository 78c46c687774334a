/*
 * Binds the medal-award dialog layout, a LinearLayout root with an image and two text views.
 * inflate creates the tree and passes it to bind. bind fetches the image and both text views by ID
 * in that order and throws with the name of the first one it cannot find.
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

import com.sytatia.escode.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DalogMedalGetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivGotoWall;

  @NonNull
  public final TextView tvClose;

  @NonNull
  public final TextView tvMedalGetCount;

  private DalogMedalGetBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivGotoWall,
      @NonNull TextView tvClose, @NonNull TextView tvMedalGetCount) {
    this.rootView = rootView;
    this.ivGotoWall = ivGotoWall;
    this.tvClose = tvClose;
    this.tvMedalGetCount = tvMedalGetCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DalogMedalGetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DalogMedalGetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the layout root itself rather than the parent;
    // addView below attaches it only when requested.
    View root = inflater.inflate(R.layout.dalog_medal_get, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DalogMedalGetBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first view that is missing.
    int id;
    missingId: {
      id = R.id.iv_goto_wall;
      ImageView ivGotoWall = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivGotoWall == null) {
        break missingId;
      }

      id = R.id.tv_close;
      TextView tvClose = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvClose == null) {
        break missingId;
      }

      id = R.id.tv_medal_getCount;
      TextView tvMedalGetCount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMedalGetCount == null) {
        break missingId;
      }

      // The root is cast only after all three children are found, so a root that is not a
      // LinearLayout but has all three children fails here with ClassCastException.
      return new DalogMedalGetBinding((LinearLayout) rootView, ivGotoWall, tvClose,
          tvMedalGetCount);
    }
    // If two IDs are absent, only the earlier one in lookup order (image, close text, count text)
    // is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
