/*
 * Binds the course_menu_child_item layout, a ConstraintLayout row with a Space, top and bottom
 * line views, an indicator image and two text views. inflate inflates the row and sends its root
 * to bind. bind looks up six child ids in order and builds the binding only when all are present.
 * A missing id stops the lookups at once and surfaces as a NullPointerException carrying that id's
 * resource name.
 */
package com.tellenix.ixbebex.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.legacy.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tellenix.ixbebex.course.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CourseMenuChildItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Bound to the _point id.
   */
  @NonNull
  public final Space Point;

  /**
   * Held as a plain View, so any view type with this id is accepted. The same holds for topLine.
   */
  @NonNull
  public final View bottomLine;

  @NonNull
  public final TextView continueLast;

  @NonNull
  public final ImageView indicator;

  @NonNull
  public final TextView title;

  @NonNull
  public final View topLine;

  private CourseMenuChildItemBinding(@NonNull ConstraintLayout rootView, @NonNull Space Point,
      @NonNull View bottomLine, @NonNull TextView continueLast, @NonNull ImageView indicator,
      @NonNull TextView title, @NonNull View topLine) {
    this.rootView = rootView;
    this.Point = Point;
    this.bottomLine = bottomLine;
    this.continueLast = continueLast;
    this.indicator = indicator;
    this.title = title;
    this.topLine = topLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CourseMenuChildItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CourseMenuChildItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.course_menu_child_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CourseMenuChildItemBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id.
    int id;
    missingId: {
      id = R.id._point;
      Space Point = (Space) ViewBindings.findChildViewById(rootView, id);
      if (Point == null) {
        break missingId;
      }

      id = R.id.bottom_line;
      // There is no cast here, so this lookup can fail only when the view is absent, never on its
      // type.
      View bottomLine = ViewBindings.findChildViewById(rootView, id);
      if (bottomLine == null) {
        break missingId;
      }

      id = R.id.continue_last;
      TextView continueLast = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (continueLast == null) {
        break missingId;
      }

      // Here the indicator id is cast to ImageView, while other layouts in this package bind the
      // same id name to other types. The cast is checked against this layout's view.
      id = R.id.indicator;
      ImageView indicator = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.top_line;
      View topLine = ViewBindings.findChildViewById(rootView, id);
      if (topLine == null) {
        break missingId;
      }

      // Every lookup targets a child, and the root is only cast. A root that is not a
      // ConstraintLayout therefore fails here with ClassCastException, after all lookups have
      // passed.
      return new CourseMenuChildItemBinding((ConstraintLayout) rootView, Point, bottomLine,
          continueLast, indicator, title, topLine);
    }
    // If _point is absent, the very first check breaks out, so the message names _point and none
    // of the later ids are tried.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
