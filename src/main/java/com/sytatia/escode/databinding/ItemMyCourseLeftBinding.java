/*
 * Binds the item_my_course_left layout, whose RelativeLayout root doubles as the rlLeftItem field.
 * Beneath it are a TextView and three plain Views. bind takes the root as rlLeftItem without a
 * lookup, then finds the other four children in order. It returns a complete holder or throws
 * naming the first missing id.
 */
package com.sytatia.escode.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.sytatia.escode.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemMyCourseLeftBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * This field is the root view itself, so it and getRoot() return the same object.
   */
  @NonNull
  public final RelativeLayout rlLeftItem;

  @NonNull
  public final TextView tvTitle;

  /**
   * The three line fields are typed View, so any view class with the matching id satisfies the
   * lookup.
   */
  @NonNull
  public final View vLine;

  @NonNull
  public final View vLineBottom;

  @NonNull
  public final View vRightLine;

  private ItemMyCourseLeftBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout rlLeftItem, @NonNull TextView tvTitle, @NonNull View vLine,
      @NonNull View vLineBottom, @NonNull View vRightLine) {
    this.rootView = rootView;
    this.rlLeftItem = rlLeftItem;
    this.tvTitle = tvTitle;
    this.vLine = vLine;
    this.vLineBottom = vLineBottom;
    this.vRightLine = vRightLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyCourseLeftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyCourseLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so bind sees the layout root. A true attachToParent needs a
    // non-null parent for the following addView.
    View root = inflater.inflate(R.layout.item_my_course_left, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyCourseLeftBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The root is cast before id is first assigned. A non-RelativeLayout root throws
      // ClassCastException before any child is checked.
      RelativeLayout rlLeftItem = (RelativeLayout) rootView;

      // From here on each lookup sets id first. If the title and v_line exist but v_line_bottom
      // does not, the break leaves id as v_line_bottom.
      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.v_line;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      id = R.id.v_line_bottom;
      View vLineBottom = ViewBindings.findChildViewById(rootView, id);
      if (vLineBottom == null) {
        break missingId;
      }

      id = R.id.v_right_line;
      View vRightLine = ViewBindings.findChildViewById(rootView, id);
      if (vRightLine == null) {
        break missingId;
      }

      // All four lookups succeeded; the root fills both the private root slot and rlLeftItem.
      return new ItemMyCourseLeftBinding((RelativeLayout) rootView, rlLeftItem, tvTitle, vLine,
          vLineBottom, vRightLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
