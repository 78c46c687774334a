/*
 * Gives typed access to the course_guide_tab_item layout: an ImageView, a plain View and a
 * TextView under a LinearLayout root. inflate builds the tree, and bind looks up the three
 * children in order. bind throws a NullPointerException naming the first one not found, so a
 * returned binding has all three set.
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

public final class CourseGuideTabItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivAudition;

  /**
   * Typed as a plain View, so bind does no cast and any view class with R.id.iv_line fits.
   */
  @NonNull
  public final View ivLine;

  @NonNull
  public final TextView tvTitle;

  private CourseGuideTabItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivAudition, @NonNull View ivLine, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivAudition = ivAudition;
    this.ivLine = ivLine;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CourseGuideTabItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the caller decides where the root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CourseGuideTabItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so a given parent supplies only layout params. When attachToParent is
    // true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.course_guide_tab_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CourseGuideTabItemBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, so a missing view is reported by name.
    int id;
    missingId: {
      id = R.id.iv_audition;
      ImageView ivAudition = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivAudition == null) {
        break missingId;
      }

      id = R.id.iv_line;
      View ivLine = ViewBindings.findChildViewById(rootView, id);
      if (ivLine == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must be a LinearLayout. This cast runs only after all three lookups succeed.
      return new CourseGuideTabItemBinding((LinearLayout) rootView, ivAudition, ivLine, tvTitle);
    }
    // For example, if iv_audition exists but iv_line does not, id is R.id.iv_line, and the message
    // ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
