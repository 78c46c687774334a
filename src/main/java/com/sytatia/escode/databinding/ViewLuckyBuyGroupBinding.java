/*
 * Binds the view_lucky_buy_group layout to eight typed child references plus its LinearLayout
 * root. inflate creates the tree and then calls bind. bind checks the eight ids one after another
 * inside a labeled block and leaves that block at the first absent view. The constructor is
 * private, so bind is the only way to build an instance, and it does so only after every lookup
 * has succeeded.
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
import android.widget.TextView;

import com.sytatia.escode.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ViewLuckyBuyGroupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final TextView luckyBuyCongratulation;

  @NonNull
  public final ImageView luckyBuyIcon;

  @NonNull
  public final TextView luckyBuyResultClick;

  @NonNull
  public final TextView luckyBuyResultSub;

  @NonNull
  public final TextView luckyBuyTitle;

  @NonNull
  public final RelativeLayout mainFrame;

  @NonNull
  public final FrameLayout tabsContainer;

  private ViewLuckyBuyGroupBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout container, @NonNull TextView luckyBuyCongratulation,
      @NonNull ImageView luckyBuyIcon, @NonNull TextView luckyBuyResultClick,
      @NonNull TextView luckyBuyResultSub, @NonNull TextView luckyBuyTitle,
      @NonNull RelativeLayout mainFrame, @NonNull FrameLayout tabsContainer) {
    this.rootView = rootView;
    this.container = container;
    this.luckyBuyCongratulation = luckyBuyCongratulation;
    this.luckyBuyIcon = luckyBuyIcon;
    this.luckyBuyResultClick = luckyBuyResultClick;
    this.luckyBuyResultSub = luckyBuyResultSub;
    this.luckyBuyTitle = luckyBuyTitle;
    this.mainFrame = mainFrame;
    this.tabsContainer = tabsContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLuckyBuyGroupBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload delegates with a null parent and false, so the result is detached and its root
    // has no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLuckyBuyGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params here; the view is added to the parent in
    // the step below, and only when attachToParent is true.
    View root = inflater.inflate(R.layout.view_lucky_buy_group, parent, false);
    // With attachToParent true, parent must not be null, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewLuckyBuyGroupBinding bind(@NonNull View rootView) {
    // A failed lookup leaves its id in `id` for the error message below.
    int id;
    // Lookups run in field order, so the error names the earliest absent id even when several are
    // missing: if both lucky_buy_icon and main_frame are absent, the error reports lucky_buy_icon.
    missingId: {
      id = R.id.container;
      // Each lookup searches only below rootView and casts the match to the declared type, so a
      // view with this id but another class fails with ClassCastException instead of the
      // missing-view error.
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.lucky_buy_congratulation;
      TextView luckyBuyCongratulation = ViewBindings.findChildViewById(rootView, id);
      if (luckyBuyCongratulation == null) {
        break missingId;
      }

      id = R.id.lucky_buy_icon;
      ImageView luckyBuyIcon = ViewBindings.findChildViewById(rootView, id);
      if (luckyBuyIcon == null) {
        break missingId;
      }

      id = R.id.lucky_buy_result_click;
      TextView luckyBuyResultClick = ViewBindings.findChildViewById(rootView, id);
      if (luckyBuyResultClick == null) {
        break missingId;
      }

      id = R.id.lucky_buy_result_sub;
      TextView luckyBuyResultSub = ViewBindings.findChildViewById(rootView, id);
      if (luckyBuyResultSub == null) {
        break missingId;
      }

      id = R.id.lucky_buy_title;
      TextView luckyBuyTitle = ViewBindings.findChildViewById(rootView, id);
      if (luckyBuyTitle == null) {
        break missingId;
      }

      id = R.id.main_frame;
      RelativeLayout mainFrame = ViewBindings.findChildViewById(rootView, id);
      if (mainFrame == null) {
        break missingId;
      }

      id = R.id.tabs_container;
      FrameLayout tabsContainer = ViewBindings.findChildViewById(rootView, id);
      if (tabsContainer == null) {
        break missingId;
      }

      // Reached only after all eight lookups found a view. The root must itself be a LinearLayout
      // for this cast to succeed.
      return new ViewLuckyBuyGroupBinding((LinearLayout) rootView, container,
          luckyBuyCongratulation, luckyBuyIcon, luckyBuyResultClick, luckyBuyResultSub,
          luckyBuyTitle, mainFrame, tabsContainer);
    }
    // The name comes from the root's resources, so the id must be defined there or getResourceName
    // throws its own exception before the message is built.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
