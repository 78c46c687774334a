/*
 * Wraps the item_my_course_right layout: a RelativeLayout root, exposed also as rlRightItem, with
 * two TextViews for a continue label and a title. inflate produces the root and passes it to bind,
 * which resolves the two text views and constructs the holder only when both exist.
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

public final class ItemMyCourseRightBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Refers to the root RelativeLayout, the same object getRoot returns.
   */
  @NonNull
  public final RelativeLayout rlRightItem;

  @NonNull
  public final TextView tvContinue;

  @NonNull
  public final TextView tvTitle;

  private ItemMyCourseRightBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout rlRightItem, @NonNull TextView tvContinue,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.rlRightItem = rlRightItem;
    this.tvContinue = tvContinue;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyCourseRightBinding inflate(@NonNull LayoutInflater inflater) {
    // A parentless, unattached inflation delegated to the three-argument overload.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyCourseRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left out of inflation and done by hand, so bind always gets the layout root.
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_my_course_right, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyCourseRightBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root of the wrong type surfaces as
      // ClassCastException rather than as a missing-view error.
      RelativeLayout rlRightItem = (RelativeLayout) rootView;

      // tv_continue is checked before tv_title. Whichever lookup fails first leaves its id in id
      // for the message after the block.
      id = R.id.tv_continue;
      TextView tvContinue = ViewBindings.findChildViewById(rootView, id);
      if (tvContinue == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reaching this return means both text views were found.
      return new ItemMyCourseRightBinding((RelativeLayout) rootView, rlRightItem, tvContinue,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
