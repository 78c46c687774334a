/*
 * Gives typed access to the views of the fragment_course_guide layout: a FrameLayout root and
 * eighteen required descendants, among them an AppBarLayout, a CollapsingToolbarLayout, a
 * StateFrameLayout, a MyTabLayout and a ViewPager. Both inflate overloads build the view tree and
 * hand its root to bind. bind resolves the eighteen ids one after another and reaches the private
 * constructor only when every lookup returns a view, so a binding is not created with a null
 * field; otherwise it throws naming the first id that failed.
 */
package com.sytatia.escode.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.oblelio.views.StateFrameLayout;
import com.qmuiteam.qmui.alpha.QMUIAlphaRelativeLayout;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.tellenix.ui.view.MyTabLayout;
import com.sytatia.escode.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentCourseGuideBinding implements ViewBinding {

  /**
   * Typed as FrameLayout because bind casts the root it receives to that class.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final QMUIRoundButton btnNowApply;

  /**
   * center1 is required like the rest: removing it from the layout makes bind throw.
   */
  @NonNull
  public final Space center1;

  @NonNull
  public final CollapsingToolbarLayout collToolbarLayout;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final ImageView ibBack2;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final LinearLayout llMain;

  @NonNull
  public final QMUIAlphaRelativeLayout rlStudyConsult;

  @NonNull
  public final RelativeLayout rlTop;

  /**
   * StateFrameLayout, MyTabLayout, QMUIRoundButton and QMUIAlphaRelativeLayout are not
   * android.widget classes, so the layout must declare these classes or subclasses of them for the
   * casts in bind to succeed.
   */
  @NonNull
  public final StateFrameLayout stateLayout;

  @NonNull
  public final MyTabLayout tabLayout;

  @NonNull
  public final TextView tvAudition;

  @NonNull
  public final TextView tvClassName;

  @NonNull
  public final TextView tvCurrentPrice;

  @NonNull
  public final TextView tvOriginPrice;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ViewPager viewPager;

  /**
   * The argument order in bind's return must match this parameter list; five TextViews and two
   * ImageViews share types, so swapping two of them would still compile but put the wrong views in
   * the fields.
   */
  private FragmentCourseGuideBinding(@NonNull FrameLayout rootView, @NonNull AppBarLayout appBar,
      @NonNull QMUIRoundButton btnNowApply, @NonNull Space center1,
      @NonNull CollapsingToolbarLayout collToolbarLayout,
      @NonNull CoordinatorLayout coordinatorLayout, @NonNull ImageView ibBack2,
      @NonNull ImageView ivCover, @NonNull LinearLayout llMain,
      @NonNull QMUIAlphaRelativeLayout rlStudyConsult, @NonNull RelativeLayout rlTop,
      @NonNull StateFrameLayout stateLayout, @NonNull MyTabLayout tabLayout,
      @NonNull TextView tvAudition, @NonNull TextView tvClassName,
      @NonNull TextView tvCurrentPrice, @NonNull TextView tvOriginPrice,
      @NonNull TextView tvTitle, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.btnNowApply = btnNowApply;
    this.center1 = center1;
    this.collToolbarLayout = collToolbarLayout;
    this.coordinatorLayout = coordinatorLayout;
    this.ibBack2 = ibBack2;
    this.ivCover = ivCover;
    this.llMain = llMain;
    this.rlStudyConsult = rlStudyConsult;
    this.rlTop = rlTop;
    this.stateLayout = stateLayout;
    this.tabLayout = tabLayout;
    this.tvAudition = tvAudition;
    this.tvClassName = tvClassName;
    this.tvCurrentPrice = tvCurrentPrice;
    this.tvOriginPrice = tvOriginPrice;
    this.tvTitle = tvTitle;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCourseGuideBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout parameters from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCourseGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false stops inflate from attaching; parent, if given, only supplies layout parameters for
    // the root.
    View root = inflater.inflate(R.layout.fragment_course_guide, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true; with a null parent this call
      // throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCourseGuideBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookups follow the alphabetical order of the field names, so when several views are absent
      // only the earliest in that order is reported.
      id = R.id.app_bar;
      // findChildViewById searches below rootView; a view found with this id but of another class
      // makes the cast throw ClassCastException rather than take the missing-id path.
      AppBarLayout appBar = (AppBarLayout) ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.btn_now_apply;
      QMUIRoundButton btnNowApply = (QMUIRoundButton) ViewBindings.findChildViewById(rootView, id);
      if (btnNowApply == null) {
        break missingId;
      }

      id = R.id.center1;
      Space center1 = (Space) ViewBindings.findChildViewById(rootView, id);
      if (center1 == null) {
        break missingId;
      }

      id = R.id.coll_toolbar_layout;
      CollapsingToolbarLayout collToolbarLayout = (CollapsingToolbarLayout) ViewBindings.findChildViewById(rootView, id);
      if (collToolbarLayout == null) {
        break missingId;
      }

      id = R.id.coordinator_layout;
      CoordinatorLayout coordinatorLayout = (CoordinatorLayout) ViewBindings.findChildViewById(rootView, id);
      if (coordinatorLayout == null) {
        break missingId;
      }

      id = R.id.ib_back2;
      ImageView ibBack2 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ibBack2 == null) {
        break missingId;
      }

      id = R.id.iv_cover;
      ImageView ivCover = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.ll_main;
      LinearLayout llMain = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llMain == null) {
        break missingId;
      }

      id = R.id.rl_study_consult;
      QMUIAlphaRelativeLayout rlStudyConsult = (QMUIAlphaRelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlStudyConsult == null) {
        break missingId;
      }

      id = R.id.rl_top;
      RelativeLayout rlTop = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlTop == null) {
        break missingId;
      }

      id = R.id.state_layout;
      StateFrameLayout stateLayout = (StateFrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (stateLayout == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      // tab_layout must be a MyTabLayout in the layout, not a plain TabLayout, or this cast
      // throws.
      MyTabLayout tabLayout = (MyTabLayout) ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tv_audition;
      TextView tvAudition = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAudition == null) {
        break missingId;
      }

      id = R.id.tv_class_name;
      TextView tvClassName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvClassName == null) {
        break missingId;
      }

      id = R.id.tv_current_price;
      TextView tvCurrentPrice = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentPrice == null) {
        break missingId;
      }

      id = R.id.tv_origin_price;
      TextView tvOriginPrice = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvOriginPrice == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = (ViewPager) ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Even with all eighteen children found, this cast throws ClassCastException when rootView
      // is not a FrameLayout.
      return new FragmentCourseGuideBinding((FrameLayout) rootView, appBar, btnNowApply, center1,
          collToolbarLayout, coordinatorLayout, ibBack2, ivCover, llMain, rlStudyConsult, rlTop,
          stateLayout, tabLayout, tvAudition, tvClassName, tvCurrentPrice, tvOriginPrice, tvTitle,
          viewPager);
    }
    // Example: if app_bar through ib_back2 resolve but iv_cover does not, id holds R.id.iv_cover
    // and getResourceName returns its package:type/entry name, ending in id/iv_cover.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here, instead of returning null, means callers of bind and inflate get either a
    // complete binding or an exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
