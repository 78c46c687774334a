/*
 * Binds the item_head_line_content layout to typed fields. Its LinearLayout root also serves as
 * llItem1, and it holds two required TextViews. inflate builds the view tree, and bind checks the
 * two children and builds the binding.
 */
package com.sytatia.escode.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sytatia.escode.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemHeadLineContentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llItem1;

  @NonNull
  public final TextView tvDesc1;

  @NonNull
  public final TextView tvTitle1;

  private ItemHeadLineContentBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llItem1, @NonNull TextView tvDesc1, @NonNull TextView tvTitle1) {
    this.rootView = rootView;
    this.llItem1 = llItem1;
    this.tvDesc1 = tvDesc1;
    this.tvTitle1 = tvTitle1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHeadLineContentBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHeadLineContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done separately with addView, and that step needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_head_line_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHeadLineContentBinding bind(@NonNull View rootView) {
    // id holds the view looked up last, so a missing one can be named in the exception.
    int id;
    missingId: {
      // llItem1 is the root, so no lookup is needed. A root that is not a LinearLayout throws
      // ClassCastException before any child is checked.
      LinearLayout llItem1 = (LinearLayout) rootView;

      // tv_desc1 is checked before tv_title1, so if both are missing the message names tv_desc1.
      id = R.id.tv_desc1;
      TextView tvDesc1 = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc1 == null) {
        break missingId;
      }

      id = R.id.tv_title1;
      TextView tvTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle1 == null) {
        break missingId;
      }

      return new ItemHeadLineContentBinding((LinearLayout) rootView, llItem1, tvDesc1, tvTitle1);
    }
    // Reached only through a break, with id still holding the failed lookup's value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
