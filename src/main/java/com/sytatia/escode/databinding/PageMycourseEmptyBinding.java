/*
 * Binds page_mycourse_empty, whose RelativeLayout root is exposed both through getRoot() and as
 * rlEmpty, plus two text views found by id. inflate builds the tree and delegates to bind, which
 * throws if either text view is absent.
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

public final class PageMycourseEmptyBinding implements ViewBinding {

  @NonNull

  private final RelativeLayout rootView;
  /**
   * Same object as rootView, so it needs no lookup.
   */
  @NonNull

  public final RelativeLayout rlEmpty;

  @NonNull

  public final TextView tvBugCourse;

  @NonNull

  public final TextView tvBuyCourseTip;

  private PageMycourseEmptyBinding(@NonNull RelativeLayout rootView,
    @NonNull RelativeLayout rlEmpty, @NonNull TextView tvBugCourse,
    @NonNull TextView tvBuyCourseTip) {
    this.rootView = rootView;
    this.rlEmpty = rlEmpty;
    this.tvBugCourse = tvBugCourse;
    this.tvBuyCourseTip = tvBuyCourseTip;

  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PageMycourseEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PageMycourseEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only for layout params; attaching stays manual so the root view, not
    // parent, reaches bind, and parent must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.page_mycourse_empty, parent, false);
    if (attachToParent) {
        parent.addView(root);
    }
    return bind(root);

  }

  @NonNull
  public static PageMycourseEmptyBinding bind(@NonNull View rootView) {
    // A missing child view leaves the block with its id for the error message.
    int id;
    missingId: {
      // rlEmpty is the root itself cast, so a non-RelativeLayout root throws ClassCastException
      // here, before any child lookup.
      RelativeLayout rlEmpty = (RelativeLayout) rootView;

      id = R.id.tv_bug_course;
      TextView tvBugCourse = ViewBindings.findChildViewById(rootView, id);
      if (tvBugCourse == null) {
        break missingId;
      }

      // If tv_bug_course was found but this one is not, id is left as R.id.tv_buy_course_tip and
      // the message names it.
      id = R.id.tv_buy_course_tip;
      TextView tvBuyCourseTip = ViewBindings.findChildViewById(rootView, id);
      if (tvBuyCourseTip == null) {
        break missingId;
      }

      return new PageMycourseEmptyBinding((RelativeLayout) rootView, rlEmpty, tvBugCourse,
          tvBuyCourseTip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));

  }

}
