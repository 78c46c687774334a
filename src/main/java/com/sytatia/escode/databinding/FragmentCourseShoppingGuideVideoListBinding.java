package com.sytatia.escode.databinding;

import a.l0_2;
import a.n0_2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tellenix.ui.view.NoScrollExpandableListView;
import com.sytatia.escode.R;

import q.b_2;
import q.c_2;

/**
 * Binding for R.layout.fragment_course_shopping_guide_video_list. All four views are required, so
 * a successful bind leaves no field null.
 */
public final class FragmentCourseShoppingGuideVideoListBinding implements b_2 {

  @l0_2
  private final LinearLayout rootView;

  @l0_2
  public final NoScrollExpandableListView expandablelistview;

  @l0_2
  public final LinearLayout llTop;

  @l0_2
  public final TextView tvCategoryTitle;

  @l0_2
  public final TextView tvChooseCategroy;

  private FragmentCourseShoppingGuideVideoListBinding(@l0_2 LinearLayout rootView,
      @l0_2 NoScrollExpandableListView expandablelistview, @l0_2 LinearLayout llTop,
      @l0_2 TextView tvCategoryTitle, @l0_2 TextView tvChooseCategroy) {
    this.rootView = rootView;
    this.expandablelistview = expandablelistview;
    this.llTop = llTop;
    this.tvCategoryTitle = tvCategoryTitle;
    this.tvChooseCategroy = tvChooseCategroy;
  }

  @Override
  @l0_2
  public LinearLayout getRoot() {
    return rootView;
  }

  @l0_2
  public static FragmentCourseShoppingGuideVideoListBinding inflate(
      @l0_2 LayoutInflater inflater) {
    // No parent is given, so the root's XML layout params are dropped until the caller adds it to
    // a container.
    return inflate(inflater, null, false);
  }

  @l0_2
  public static FragmentCourseShoppingGuideVideoListBinding inflate(
      @l0_2 LayoutInflater inflater, @n0_2 ViewGroup parent, boolean attachToParent) {
    // Inflation stays detached so that the returned view is the layout root, not parent.
    // Attachment, if asked for, happens just below.
    View root = inflater.inflate(R.layout.fragment_course_shopping_guide_video_list, parent, false);
    // Parent must be non-null here, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @l0_2
  public static FragmentCourseShoppingGuideVideoListBinding bind(@l0_2 View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // expandablelistview is checked first, so it is the view named when several views are
      // missing at once.
      id = R.id.expandablelistview;
      NoScrollExpandableListView expandablelistview =
          (NoScrollExpandableListView) c_2.a(rootView, id);
      if (expandablelistview == null) {
        break missingId;
      }

      id = R.id.ll_top;
      LinearLayout llTop = (LinearLayout) c_2.a(rootView, id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.tv_category_title;
      TextView tvCategoryTitle = (TextView) c_2.a(rootView, id);
      if (tvCategoryTitle == null) {
        break missingId;
      }

      id = R.id.tv_choose_categroy;
      TextView tvChooseCategroy = (TextView) c_2.a(rootView, id);
      if (tvChooseCategroy == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; otherwise ClassCastException is
      // thrown before any missing-view check can report.
      return new FragmentCourseShoppingGuideVideoListBinding((LinearLayout) rootView,
          expandablelistview, llTop, tvCategoryTitle, tvChooseCategroy);
    }
    // The id holds the last lookup attempted, which is the one that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
