/*
 * Binds the views of the course_intro_activity layout to typed final fields, so a screen can reach
 * its app bar, indicator, pager, page state view and bottom bar without repeated lookups. Callers
 * either use an inflate method, which inflates the layout and hands its root to bind, or call bind
 * on a root they already inflated. bind looks up twelve child ids in a fixed order and builds the
 * binding only when every one is found; otherwise it throws and names the first missing id. Each
 * instance holds references into one view tree.
 */
package com.tellenix.ixbebex.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.appbar.AppBarLayout;
import com.tellenix.view.TitleBar;
import com.tellenix.view.pagestate.PageStateView;
import com.tellenix.ixbebex.course.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class CourseIntroActivityBinding implements ViewBinding {
  /**
   * The view that was passed to bind, kept under its LinearLayout type so getRoot can return it
   * without a cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final ConstraintLayout bottomBar;

  @NonNull
  public final TextView buyButton;

  @NonNull
  public final TextView customer;

  @NonNull
  public final TextView desc;

  @NonNull
  public final MagicIndicator indicator;

  @NonNull
  public final FrameLayout indicatorContainer;

  @NonNull
  public final TextView name;

  @NonNull
  public final PageStateView pageState;

  @NonNull
  public final TextView price;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Private, so bind is the only way to build an instance, and bind calls it only after every
   * lookup returned a non-null view.
   */
  private CourseIntroActivityBinding(@NonNull LinearLayout rootView, @NonNull AppBarLayout appBar,
      @NonNull ConstraintLayout bottomBar, @NonNull TextView buyButton, @NonNull TextView customer,
      @NonNull TextView desc, @NonNull MagicIndicator indicator,
      @NonNull FrameLayout indicatorContainer, @NonNull TextView name,
      @NonNull PageStateView pageState, @NonNull TextView price, @NonNull TitleBar titleBar,
      @NonNull ViewPager2 viewPager) {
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

  /**
   * Returns the top of the inflated tree, the view a caller passes to setContentView or adds to a
   * container.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and does not attach, so the root gets no layout params from a parent.
   */
  @NonNull
  public static CourseIntroActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because addView is called on it
   * directly.
   */
  @NonNull
  public static CourseIntroActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater create layout params for the root. Attaching is always
    // false here and is done by hand below, which keeps the add separate from inflation.
    View root = inflater.inflate(R.layout.course_intro_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws NullPointerException if a required child is absent, and ClassCastException if rootView
   * is not a LinearLayout or a child has a different view type.
   */
  @NonNull
  public static CourseIntroActivityBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id.
    int id;
    // id is set before each lookup, so when the block is left early it still holds the id that
    // failed. For example, with app_bar and bottom_bar present but buy_button absent, the break
    // happens with id equal to R.id.buy_button.
    missingId: {
      id = R.id.app_bar;
      // findChildViewById searches the children of rootView, not rootView itself, and returns null
      // when nothing matches.
      AppBarLayout appBar = (AppBarLayout) ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.bottom_bar;
      ConstraintLayout bottomBar = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (bottomBar == null) {
        break missingId;
      }

      id = R.id.buy_button;
      TextView buyButton = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (buyButton == null) {
        break missingId;
      }

      id = R.id.customer;
      TextView customer = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (customer == null) {
        break missingId;
      }

      id = R.id.desc;
      TextView desc = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (desc == null) {
        break missingId;
      }

      id = R.id.indicator;
      MagicIndicator indicator = (MagicIndicator) ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.indicator_container;
      FrameLayout indicatorContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (indicatorContainer == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.page_state;
      PageStateView pageState = (PageStateView) ViewBindings.findChildViewById(rootView, id);
      if (pageState == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = (TitleBar) ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager2 viewPager = (ViewPager2) ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only after all twelve lookups succeed. The root cast is the last check, and it
      // fails here if rootView is not a LinearLayout.
      return new CourseIntroActivityBinding((LinearLayout) rootView, appBar, bottomBar, buyButton,
          customer, desc, indicator, indicatorContainer, name, pageState, price, titleBar,
          viewPager);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so the message
    // can be read.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
