/*
 * Gives typed access to the views of the fragment_course_shopping_guide_video_list layout: a
 * LinearLayout root with a NoScrollExpandableListView, a descendant LinearLayout and two
 * TextViews. The inflate overloads build the tree and pass its root to bind, which resolves the
 * four ids in order and either returns a binding through the private constructor or throws with
 * the first id that could not be found.
 */
package com.sytatia.escode.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tellenix.ui.view.NoScrollExpandableListView;
import com.sytatia.escode.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentCourseShoppingGuideVideoListBinding implements ViewBinding {

  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NoScrollExpandableListView expandablelistview;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final TextView tvCategoryTitle;

  @NonNull
  public final TextView tvChooseCategroy;

  /**
   * tvCategoryTitle and tvChooseCategroy share a type, so the order of those two arguments in bind
   * must match this parameter list or the fields silently swap views.
   */
  private FragmentCourseShoppingGuideVideoListBinding(@NonNull LinearLayout rootView,
      @NonNull NoScrollExpandableListView expandablelistview, @NonNull LinearLayout llTop,
      @NonNull TextView tvCategoryTitle, @NonNull TextView tvChooseCategroy) {
    this.rootView = rootView;
    this.expandablelistview = expandablelistview;
    this.llTop = llTop;
    this.tvCategoryTitle = tvCategoryTitle;
    this.tvChooseCategroy = tvChooseCategroy;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCourseShoppingGuideVideoListBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCourseShoppingGuideVideoListBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with false so parent only supplies layout parameters; attaching happens in the
    // addView below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_course_shopping_guide_video_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCourseShoppingGuideVideoListBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.expandablelistview;
      // The cast throws ClassCastException if the view with this id is not a
      // NoScrollExpandableListView, such as a plain ExpandableListView.
      NoScrollExpandableListView expandablelistview =
          (NoScrollExpandableListView) ViewBindings.findChildViewById(rootView, id);
      if (expandablelistview == null) {
        break missingId;
      }

      id = R.id.ll_top;
      LinearLayout llTop = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.tv_category_title;
      TextView tvCategoryTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCategoryTitle == null) {
        break missingId;
      }

      id = R.id.tv_choose_categroy;
      TextView tvChooseCategroy = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvChooseCategroy == null) {
        break missingId;
      }

      return new FragmentCourseShoppingGuideVideoListBinding((LinearLayout) rootView,
          expandablelistview, llTop, tvCategoryTitle, tvChooseCategroy);
    }
    // Example: with the first three ids found but tv_choose_categroy absent, id holds
    // R.id.tv_choose_categroy and the message ends in id/tv_choose_categroy.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
