/*
 * Holds direct references to the views of the sh_course_fragment layout, so callers reach them
 * without repeated id lookups. Callers get an instance from one of the inflate overloads, which
 * inflate the layout and pass its root to bind, or they call bind directly on a root that is
 * already inflated. bind looks up seven required child views by id in a fixed order and throws on
 * the first one that is absent, so a returned instance has every field set. The root is a
 * LinearLayout and is exposed through getRoot.
 */
package com.sytatia.jinzhi.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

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

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ShCourseFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ESSwipeRefreshLayout refreshLayoutVideo;

  @NonNull
  public final StateFrameLayout stateLayout;

  @NonNull
  public final SlidingTabLayout tabLayout;

  @NonNull
  public final ConstraintLayout toolBar;

  @NonNull
  public final PressAlphaTextView tvProductName;

  @NonNull
  public final ViewPager viewpager;

  private ShCourseFragmentBinding(@NonNull LinearLayout rootView, @NonNull ImageView icon,
      @NonNull ESSwipeRefreshLayout refreshLayoutVideo, @NonNull StateFrameLayout stateLayout,
      @NonNull SlidingTabLayout tabLayout, @NonNull ConstraintLayout toolBar,
      @NonNull PressAlphaTextView tvProductName, @NonNull ViewPager viewpager) {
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
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShCourseFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShCourseFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with a constant false lets the inflater build layout params for the parent's
    // type without attaching; attaching happens separately below, so when attachToParent is true,
    // parent must be non-null for addView.
    View root = inflater.inflate(R.layout.sh_course_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShCourseFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // Each lookup sets id before searching, so on a break id names the view that failed. For
    // example, if icon and refresh_layout_video are found but state_layout is not, the message
    // names state_layout and the later ids are never searched.
    missingId: {
      id = R.id.icon;
      ImageView icon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.refresh_layout_video;
      ESSwipeRefreshLayout refreshLayoutVideo = (ESSwipeRefreshLayout) ViewBindings.findChildViewById(rootView, id);
      if (refreshLayoutVideo == null) {
        break missingId;
      }

      id = R.id.state_layout;
      StateFrameLayout stateLayout = (StateFrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (stateLayout == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      SlidingTabLayout tabLayout = (SlidingTabLayout) ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tool_bar;
      ConstraintLayout toolBar = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      id = R.id.tv_product_name;
      PressAlphaTextView tvProductName = (PressAlphaTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvProductName == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager viewpager = (ViewPager) ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      // The cast needs the root to be a LinearLayout; any other root type fails here with a
      // ClassCastException instead of the missing-view error.
      return new ShCourseFragmentBinding((LinearLayout) rootView, icon, refreshLayoutVideo,
          stateLayout, tabLayout, toolBar, tvProductName, viewpager);
    }
    // getResourceName gives the package-qualified name, in the form package:id/name, so the
    // message names the id rather than showing its integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
