package com.tellenix.bokecc_live_new.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.i0;
import androidx.annotation.j0;
import androidx.viewbinding.b_2;

import com.tellenix.bokecc_live_new.R;

/**
 * Binding for right_speed_view. Its root is a RelativeLayout, while the field named root is a
 * separate LinearLayout child with the ID root.
 */
public final class RightSpeedViewBinding implements b_2 {
  @i0
  private final RelativeLayout rootView;

  @i0
  public final LinearLayout llSpeed;

  /**
   * This is not the view getRoot returns. It is the child found under R.id.root.
   */
  @i0
  public final LinearLayout root;

  private RightSpeedViewBinding(@i0 RelativeLayout rootView, @i0 LinearLayout llSpeed,
      @i0 LinearLayout root) {
    this.rootView = rootView;
    this.llSpeed = llSpeed;
    this.root = root;
  }

  @Override
  @i0
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Checks ll_speed, then root. The first one absent throws NullPointerException naming that ID. A
   * root that is not a RelativeLayout throws ClassCastException.
   */
  @i0
  public static RightSpeedViewBinding bind(@i0 View rootView) {
    // A missing view breaks out of the block and is reported by its resource name.
    int id;
    missingId: {
      id = R.id.ll_speed;
      LinearLayout llSpeed = (LinearLayout) rootView.findViewById(id);
      if (llSpeed == null) {
        break missingId;
      }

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

  @i0
  public static RightSpeedViewBinding inflate(@i0 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @i0
  public static RightSpeedViewBinding inflate(@i0 LayoutInflater inflater, @j0 ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.right_speed_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
