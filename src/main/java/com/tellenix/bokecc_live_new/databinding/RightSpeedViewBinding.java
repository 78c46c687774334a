/*
 * Binds the right_speed_view tree, whose root must be a RelativeLayout, to two LinearLayout
 * fields: the view under ll_speed and a child whose id is root. inflate builds the tree, and bind
 * resolves both ids in order, returning the binding or throwing with the first missing id's name.
 */
package com.tellenix.bokecc_live_new.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tellenix.bokecc_live_new.R;

public final class RightSpeedViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llSpeed;

  /**
   * Distinct from rootView: this is the LinearLayout with id root inside the tree, while getRoot()
   * returns the outer RelativeLayout.
   */
  @NonNull
  public final LinearLayout root;

  private RightSpeedViewBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout llSpeed,
      @NonNull LinearLayout root) {
    this.rootView = rootView;
    this.llSpeed = llSpeed;
    this.root = root;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RightSpeedViewBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block and is reported by its resource name.
    int id;
    missingId: {
      id = R.id.ll_speed;
      LinearLayout llSpeed = (LinearLayout) rootView.findViewById(id);
      if (llSpeed == null) {
        break missingId;
      }

      // findViewById checks the outer view too, so if the outer RelativeLayout itself carried id
      // root, the cast to LinearLayout would throw ClassCastException.
      id = R.id.root;
      LinearLayout root = (LinearLayout) rootView.findViewById(id);
      if (root == null) {
        break missingId;
      }

      return new RightSpeedViewBinding((RelativeLayout) rootView, llSpeed, root);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static RightSpeedViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RightSpeedViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // parent supplies layout params only; with attachToParent true, the addView call below needs
    // it non-null.
    View root = inflater.inflate(R.layout.right_speed_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
