package com.sytatia.jinzhi.databinding;

import a.l0_2;
import a.n0_2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.oblelio.views.StateFrameLayout;
import com.tellenix.contract.widget.swipe_refresh.ESSwipeRefreshLayout;
import com.tellenix.ui.view.PressAlphaTextView;
import com.sytatia.jinzhi.R;

import q.b_2;
import q.c_2;

/**
 * Holds the views of sh_course_fragment. bind builds an instance only after all seven children are
 * found, and every field is set once in the constructor.
 */
public final class ShCourseFragmentBinding implements b_2 {
  @l0_2
  private final LinearLayout rootView;

  @l0_2
  public final ImageView icon;

  @l0_2
  public final ESSwipeRefreshLayout refreshLayoutVideo;

  @l0_2
  public final StateFrameLayout stateLayout;

  @l0_2
  public final SlidingTabLayout tabLayout;

  @l0_2
  public final ConstraintLayout toolBar;

  @l0_2
  public final PressAlphaTextView tvProductName;

  @l0_2
  public final ViewPager viewpager;

  private ShCourseFragmentBinding(@l0_2 LinearLayout rootView, @l0_2 ImageView icon,
      @l0_2 ESSwipeRefreshLayout refreshLayoutVideo, @l0_2 StateFrameLayout stateLayout,
      @l0_2 SlidingTabLayout tabLayout, @l0_2 ConstraintLayout toolBar,
      @l0_2 PressAlphaTextView tvProductName, @l0_2 ViewPager viewpager) {
    this.rootView = rootView;
    this.icon = icon;
    this.refreshLayoutVideo = refreshLayoutVideo;
    this.stateLayout = stateLayout;
    this.tabLayout = tabLayout;
    this.toolBar = toolBar;
    this.tvProductName = tvProductName;
    this.viewpager = viewpager;
  }

  @Override
  @l0_2
  public LinearLayout getRoot() {
    return rootView;
  }

  @l0_2
  public static ShCourseFragmentBinding inflate(@l0_2 LayoutInflater inflater) {
    // There is no parent here, so the root gets no layout params from one and is never attached.
    return inflate(inflater, null, false);
  }

  @l0_2
  public static ShCourseFragmentBinding inflate(@l0_2 LayoutInflater inflater,
      @n0_2 ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false, so the view is attached only by the addView below. If
    // attachToParent is true with a null parent, addView throws.
    View root = inflater.inflate(R.layout.sh_course_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @l0_2
  public static ShCourseFragmentBinding bind(@l0_2 View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // Lookups run in field order and stop at the first null. The id variable still holds that
    // view's id, so the message names it and later views are not checked.
    missingId: {
      id = R.id.icon;
      ImageView icon = (ImageView) c_2.a(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.refresh_layout_video;
      ESSwipeRefreshLayout refreshLayoutVideo = (ESSwipeRefreshLayout) c_2.a(rootView, id);
      if (refreshLayoutVideo == null) {
        break missingId;
      }

      id = R.id.state_layout;
      StateFrameLayout stateLayout = (StateFrameLayout) c_2.a(rootView, id);
      if (stateLayout == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      SlidingTabLayout tabLayout = (SlidingTabLayout) c_2.a(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tool_bar;
      ConstraintLayout toolBar = (ConstraintLayout) c_2.a(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      id = R.id.tv_product_name;
      PressAlphaTextView tvProductName = (PressAlphaTextView) c_2.a(rootView, id);
      if (tvProductName == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager viewpager = (ViewPager) c_2.a(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      // The layout root must be a LinearLayout, or this cast throws ClassCastException.
      return new ShCourseFragmentBinding((LinearLayout) rootView, icon, refreshLayoutVideo,
          stateLayout, tabLayout, toolBar, tvProductName, viewpager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
