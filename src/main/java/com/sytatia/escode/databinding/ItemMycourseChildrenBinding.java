/*
 * Binds the item_mycourse_children layout, a LinearLayout holding two plain Views named divider
 * and dividerSolider and a title TextView. Each inflate call passes its root to bind, which looks
 * up the three children in order and throws on the first one absent.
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

public final class ItemMycourseChildrenBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Both divider fields are typed View, so any view class carrying these ids passes the lookup.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final View dividerSolider;

  @NonNull
  public final TextView tvTitle;

  private ItemMycourseChildrenBinding(@NonNull LinearLayout rootView, @NonNull View divider,
      @NonNull View dividerSolider, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.divider = divider;
    this.dividerSolider = dividerSolider;
    this.tvTitle = tvTitle;
  }

  /**
   * Exposes the private root as its concrete LinearLayout type.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMycourseChildrenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMycourseChildrenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation is told not to attach, so the root passed to bind is the layout root itself. A
    // requested attach follows through addView, which fails if parent is null.
    View root = inflater.inflate(R.layout.item_mycourse_children, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMycourseChildrenBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Order matters for the error: divider, then divider_solider, then tv_title. With only the
    // title missing, id ends as tv_title when the block is left.
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.divider_solider;
      View dividerSolider = ViewBindings.findChildViewById(rootView, id);
      if (dividerSolider == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The LinearLayout cast throws ClassCastException if the layout's root element is of another
      // type.
      return new ItemMycourseChildrenBinding((LinearLayout) rootView, divider, dividerSolider,
          tvTitle);
    }
    // getResourceName turns the integer id saved at the failed lookup into a readable name for the
    // exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
