/*
 * Binds the AspectHeightImageView and index TextView of the live_item_courseware layout under its
 * FrameLayout root. inflate creates the tree and calls bind, which finds both children by id
 * before constructing the binding.
 */
package com.tellenix.ixbebex.live.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.tellenix.view.AspectHeightImageView;
import com.tellenix.ixbebex.live.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LiveItemCoursewareBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AspectHeightImageView iv;

  @NonNull
  public final TextView tvIndex;

  /**
   * Private, so bind is the only place where instances are made, and only with views it found.
   */
  private LiveItemCoursewareBinding(@NonNull FrameLayout rootView,
      @NonNull AspectHeightImageView iv, @NonNull TextView tvIndex) {
    this.rootView = rootView;
    this.iv = iv;
    this.tvIndex = tvIndex;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveItemCoursewareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveItemCoursewareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent only sizes the root's layout params; attaching is done separately so the
    // inflater returns the layout root.
    View root = inflater.inflate(R.layout.live_item_courseware, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveItemCoursewareBinding bind(@NonNull View rootView) {
    // The first child view that cannot be found is reported by its id.
    int id;
    missingId: {
      id = R.id.iv;
      // A null here means no view under the root has id iv; id stays R.id.iv and tv_index is not
      // checked.
      AspectHeightImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.tv_index;
      TextView tvIndex = ViewBindings.findChildViewById(rootView, id);
      if (tvIndex == null) {
        break missingId;
      }

      return new LiveItemCoursewareBinding((FrameLayout) rootView, iv, tvIndex);
    }
    // Only reached through a break, so id is always the id of a missing child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
