/*
 * Binds the activity_order_list layout, a LinearLayout root with two required children: a
 * FrameLayout and a Toolbar held as toobar. inflate builds the tree and passes it to bind. bind
 * checks frame_layout and then toobar, and throws a NullPointerException naming the first missing
 * id.
 */
package com.sytatia.escode.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;

import com.sytatia.escode.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityOrderListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final Toolbar toobar;

  /**
   * Private, so both views are always non-null once an instance exists.
   */
  private ActivityOrderListBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout frameLayout, @NonNull Toolbar toobar) {
    this.rootView = rootView;
    this.frameLayout = frameLayout;
    this.toobar = toobar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrderListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached; the branch below adds it to the parent when asked, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_order_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrderListBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id for the error below.
    int id;
    missingId: {
      // If both views are absent, the error names frame_layout, because it is checked first.
      id = R.id.frame_layout;
      FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      // The field and the resource id share the spelling toobar; renaming one means renaming the
      // other.
      id = R.id.toobar;
      Toolbar toobar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (toobar == null) {
        break missingId;
      }

      // The top-level view must be a LinearLayout, or this cast throws ClassCastException.
      return new ActivityOrderListBinding((LinearLayout) rootView, frameLayout, toobar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
