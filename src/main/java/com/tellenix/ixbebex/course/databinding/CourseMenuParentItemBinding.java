/*
 * Binds the course_menu_parent_item layout, whose LinearLayout root contains a card
 * ConstraintLayout, a Space, a bottom line view, three images and a title text. bind looks up
 * seven child ids in a fixed order, and only then wraps the root and those views in a binding. The
 * first id not found ends the search and is reported in a NullPointerException. inflate inflates
 * the layout with the given parent's layout params, adds it to that parent when asked, and passes
 * the root to bind.
 */
package com.tellenix.ixbebex.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.legacy.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tellenix.ixbebex.course.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CourseMenuParentItemBinding implements ViewBinding {
  /**
   * The LinearLayout root. Unlike the single-root rows elsewhere in this package, it is not
   * exposed again under another field.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Space Point;

  @NonNull
  public final ImageView arrow;

  @NonNull
  public final View bottomLine;

  @NonNull
  public final ConstraintLayout card;

  @NonNull
  public final ImageView indicator;

  @NonNull
  public final TextView title;

  /**
   * Bound as an ImageView. The cast in bind throws ClassCastException if the layout's tv_continue
   * view is of another type.
   */
  @NonNull
  public final ImageView tvContinue;

  private CourseMenuParentItemBinding(@NonNull LinearLayout rootView, @NonNull Space Point,
      @NonNull ImageView arrow, @NonNull View bottomLine, @NonNull ConstraintLayout card,
      @NonNull ImageView indicator, @NonNull TextView title, @NonNull ImageView tvContinue) {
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
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CourseMenuParentItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CourseMenuParentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.course_menu_parent_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws NullPointerException for a missing child and ClassCastException for a root or child of
   * the wrong type.
   */
  @NonNull
  public static CourseMenuParentItemBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id.
    int id;
    missingId: {
      id = R.id._point;
      Space Point = (Space) ViewBindings.findChildViewById(rootView, id);
      if (Point == null) {
        break missingId;
      }

      id = R.id.arrow;
      ImageView arrow = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (arrow == null) {
        break missingId;
      }

      id = R.id.bottom_line;
      // Looked up without a cast, so any view type with the bottom_line id is accepted.
      View bottomLine = ViewBindings.findChildViewById(rootView, id);
      if (bottomLine == null) {
        break missingId;
      }

      // card is a container below the root, found by lookup, so it is checked for null like the
      // rest.
      id = R.id.card;
      ConstraintLayout card = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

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

      // This is the last lookup, so reaching the return below means all seven views were found.
      id = R.id.tv_continue;
      ImageView tvContinue = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (tvContinue == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after every lookup has succeeded.
      return new CourseMenuParentItemBinding((LinearLayout) rootView, Point, arrow, bottomLine,
          card, indicator, title, tvContinue);
    }
    // For example, with _point, arrow and bottom_line found but card absent, id holds R.id.card
    // here and the message names card.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
