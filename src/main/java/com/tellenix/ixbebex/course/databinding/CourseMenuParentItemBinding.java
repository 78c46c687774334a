package com.tellenix.ixbebex.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.legacy.widget.Space;

import b.l0_2;
import b.n0_2;

import com.tellenix.ixbebex.course.R;

import n.b_2;
import n.c_2;

/**
 * Binding for R.layout.course_menu_parent_item. The root is a LinearLayout, and card is a separate
 * ConstraintLayout looked up by id rather than the root.
 */
public final class CourseMenuParentItemBinding implements b_2 {
  @l0_2
  private final LinearLayout rootView;

  @l0_2
  public final Space Point;

  @l0_2
  public final ImageView arrow;

  @l0_2
  public final View bottomLine;

  @l0_2
  public final ConstraintLayout card;

  @l0_2
  public final ImageView indicator;

  @l0_2
  public final TextView title;

  @l0_2
  public final ImageView tvContinue;

  private CourseMenuParentItemBinding(@l0_2 LinearLayout rootView, @l0_2 Space Point,
      @l0_2 ImageView arrow, @l0_2 View bottomLine, @l0_2 ConstraintLayout card,
      @l0_2 ImageView indicator, @l0_2 TextView title, @l0_2 ImageView tvContinue) {
    this.rootView = rootView;
    this.Point = Point;
    this.arrow = arrow;
    this.bottomLine = bottomLine;
    this.card = card;
    this.indicator = indicator;
    this.title = title;
    this.tvContinue = tvContinue;
  }

  @Override
  @l0_2
  public LinearLayout getRoot() {
    return rootView;
  }

  @l0_2
  public static CourseMenuParentItemBinding inflate(@l0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @l0_2
  public static CourseMenuParentItemBinding inflate(@l0_2 LayoutInflater inflater,
      @n0_2 ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.course_menu_parent_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @l0_2
  public static CourseMenuParentItemBinding bind(@l0_2 View rootView) {
    // On the first missing view, break out with its id.
    int id;
    missingId: {
      id = R.id._point;
      Space Point = (Space) c_2.a(rootView, id);
      if (Point == null) {
        break missingId;
      }

      id = R.id.arrow;
      ImageView arrow = (ImageView) c_2.a(rootView, id);
      if (arrow == null) {
        break missingId;
      }

      id = R.id.bottom_line;
      // There is no cast here, so bottom_line may be any View subtype.
      View bottomLine = c_2.a(rootView, id);
      if (bottomLine == null) {
        break missingId;
      }

      id = R.id.card;
      ConstraintLayout card = (ConstraintLayout) c_2.a(rootView, id);
      if (card == null) {
        break missingId;
      }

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

      // tv_continue is cast to ImageView. The view with that id in this layout must be an
      // ImageView, or bind throws ClassCastException.
      id = R.id.tv_continue;
      ImageView tvContinue = (ImageView) c_2.a(rootView, id);
      if (tvContinue == null) {
        break missingId;
      }

      // The root cast comes last. A root that is not a LinearLayout fails only after every lookup
      // succeeded.
      return new CourseMenuParentItemBinding((LinearLayout) rootView, Point, arrow, bottomLine,
          card, indicator, title, tvContinue);
    }
    // A missing view surfaces as NullPointerException, whose message holds the resource name of
    // the first id not found, in the order of the lookups above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
