package com.tellenix.ixbebex.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.legacy.widget.Space;

import b.l0_2;
import b.n0_2;

import com.tellenix.ixbebex.course.R;

import n.b_2;
import n.c_2;

/**
 * Binding for R.layout.course_menu_child_item. Every field is required, so bind either returns all
 * of them non-null or throws.
 */
public final class CourseMenuChildItemBinding implements b_2 {
  @l0_2
  private final ConstraintLayout rootView;

  @l0_2
  public final Space Point;

  @l0_2
  public final View bottomLine;

  @l0_2
  public final TextView continueLast;

  @l0_2
  public final ImageView indicator;

  @l0_2
  public final TextView title;

  @l0_2
  public final View topLine;

  private CourseMenuChildItemBinding(@l0_2 ConstraintLayout rootView, @l0_2 Space Point,
      @l0_2 View bottomLine, @l0_2 TextView continueLast, @l0_2 ImageView indicator,
      @l0_2 TextView title, @l0_2 View topLine) {
    this.rootView = rootView;
    this.Point = Point;
    this.bottomLine = bottomLine;
    this.continueLast = continueLast;
    this.indicator = indicator;
    this.title = title;
    this.topLine = topLine;
  }

  @Override
  @l0_2
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @l0_2
  public static CourseMenuChildItemBinding inflate(@l0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @l0_2
  public static CourseMenuChildItemBinding inflate(@l0_2 LayoutInflater inflater,
      @n0_2 ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.course_menu_child_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @l0_2
  public static CourseMenuChildItemBinding bind(@l0_2 View rootView) {
    // On the first missing view, break out with its id.
    int id;
    missingId: {
      // _point is checked first, so a layout missing several views reports _point before the rest.
      id = R.id._point;
      Space Point = (Space) c_2.a(rootView, id);
      if (Point == null) {
        break missingId;
      }

      id = R.id.bottom_line;
      // There is no cast here, so bottom_line may be any View subtype and changing its widget does
      // not break bind.
      View bottomLine = c_2.a(rootView, id);
      if (bottomLine == null) {
        break missingId;
      }

      id = R.id.continue_last;
      TextView continueLast = (TextView) c_2.a(rootView, id);
      if (continueLast == null) {
        break missingId;
      }

      // In this layout indicator must be an ImageView. CourseIntroActivityBinding casts the same
      // id to MagicIndicator, so each layout's view type must match its own cast.
      id = R.id.indicator;
      ImageView indicator = (ImageView) c_2.a(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) c_2.a(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.top_line;
      View topLine = c_2.a(rootView, id);
      if (topLine == null) {
        break missingId;
      }

      // The root is cast after all lookups, so a non-ConstraintLayout root throws
      // ClassCastException only once every view was found.
      return new CourseMenuChildItemBinding((ConstraintLayout) rootView, Point, bottomLine,
          continueLast, indicator, title, topLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
