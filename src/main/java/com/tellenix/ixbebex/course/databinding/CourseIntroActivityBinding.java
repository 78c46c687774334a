package com.tellenix.ixbebex.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import b.l0_2;
import b.n0_2;

import com.google.android.material.appbar.AppBarLayout;
import com.tellenix.view.TitleBar;
import com.tellenix.view.pagestate.PageStateView;
import com.tellenix.ixbebex.course.R;

import n.b_2;
import n.c_2;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Typed references to the views of R.layout.course_intro_activity. The constructor is private, so
 * instances come only from inflate or bind, and each field is set once.
 */
public final class CourseIntroActivityBinding implements b_2 {
  @l0_2
  private final LinearLayout rootView;

  @l0_2
  public final AppBarLayout appBar;

  @l0_2
  public final ConstraintLayout bottomBar;

  @l0_2
  public final TextView buyButton;

  @l0_2
  public final TextView customer;

  @l0_2
  public final TextView desc;

  @l0_2
  public final MagicIndicator indicator;

  @l0_2
  public final FrameLayout indicatorContainer;

  @l0_2
  public final TextView name;

  @l0_2
  public final PageStateView pageState;

  @l0_2
  public final TextView price;

  @l0_2
  public final TitleBar titleBar;

  @l0_2
  public final ViewPager2 viewPager;

  private CourseIntroActivityBinding(@l0_2 LinearLayout rootView, @l0_2 AppBarLayout appBar,
      @l0_2 ConstraintLayout bottomBar, @l0_2 TextView buyButton, @l0_2 TextView customer,
      @l0_2 TextView desc, @l0_2 MagicIndicator indicator,
      @l0_2 FrameLayout indicatorContainer, @l0_2 TextView name,
      @l0_2 PageStateView pageState, @l0_2 TextView price, @l0_2 TitleBar titleBar,
      @l0_2 ViewPager2 viewPager) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.bottomBar = bottomBar;
    this.buyButton = buyButton;
    this.customer = customer;
    this.desc = desc;
    this.indicator = indicator;
    this.indicatorContainer = indicatorContainer;
    this.name = name;
    this.pageState = pageState;
    this.price = price;
    this.titleBar = titleBar;
    this.viewPager = viewPager;
  }

  @Override
  @l0_2
  public LinearLayout getRoot() {
    return rootView;
  }

  @l0_2
  public static CourseIntroActivityBinding inflate(@l0_2 LayoutInflater inflater) {
    // No parent is passed, so the root gets no layout params from a container; whoever adds it to
    // a container later has to supply them.
    return inflate(inflater, null, false);
  }

  @l0_2
  public static CourseIntroActivityBinding inflate(@l0_2 LayoutInflater inflater,
      @n0_2 ViewGroup parent, boolean attachToParent) {
    // A non-null parent only shapes the root's layout params here, because attaching is done
    // separately by addView. When attachToParent is true, parent must be non-null or addView
    // throws.
    View root = inflater.inflate(R.layout.course_intro_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @l0_2
  public static CourseIntroActivityBinding bind(@l0_2 View rootView) {
    // On the first missing view, break out with its id.
    int id;
    // id is assigned before each lookup, so after a break it names the view that failed.
    // Reordering the lookups changes which id is reported when several views are missing.
    missingId: {
      id = R.id.app_bar;
      AppBarLayout appBar = (AppBarLayout) c_2.a(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.bottom_bar;
      ConstraintLayout bottomBar = (ConstraintLayout) c_2.a(rootView, id);
      if (bottomBar == null) {
        break missingId;
      }

      id = R.id.buy_button;
      TextView buyButton = (TextView) c_2.a(rootView, id);
      if (buyButton == null) {
        break missingId;
      }

      id = R.id.customer;
      TextView customer = (TextView) c_2.a(rootView, id);
      if (customer == null) {
        break missingId;
      }

      id = R.id.desc;
      TextView desc = (TextView) c_2.a(rootView, id);
      if (desc == null) {
        break missingId;
      }

      id = R.id.indicator;
      // This layout's indicator is cast to MagicIndicator, while the menu item bindings cast the
      // same id to ImageView. Each layout's view type has to match its own cast.
      MagicIndicator indicator = (MagicIndicator) c_2.a(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.indicator_container;
      FrameLayout indicatorContainer = (FrameLayout) c_2.a(rootView, id);
      if (indicatorContainer == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = (TextView) c_2.a(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.page_state;
      PageStateView pageState = (PageStateView) c_2.a(rootView, id);
      if (pageState == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = (TextView) c_2.a(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = (TitleBar) c_2.a(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager2 viewPager = (ViewPager2) c_2.a(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The root is cast only after every lookup succeeds. A root that is not a LinearLayout
      // therefore fails with ClassCastException, not with the missing-view error.
      return new CourseIntroActivityBinding((LinearLayout) rootView, appBar, bottomBar, buyButton,
          customer, desc, indicator, indicatorContainer, name, pageState, price, titleBar,
          viewPager);
    }
    // The label and this local can both be called missingId because Java keeps labels apart from
    // variables. The message carries the full resource name, such as <package>:id/app_bar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
