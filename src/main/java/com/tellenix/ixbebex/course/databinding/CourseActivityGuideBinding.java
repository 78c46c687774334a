/*
 * Holds typed references to the children of the guide screen layout that this code binds, from the
 * toolbar and tab indicator to the pager, price texts and buy button. inflate creates the layout
 * unattached and attaches it itself if asked, then bind resolves all fourteen children by id.
 * Callers get either a complete binding or a NullPointerException naming the view that was not
 * found. getRoot returns the ConstraintLayout that was passed to bind, and every field is assigned
 * once in the private constructor.
 */
package com.tellenix.ixbebex.course.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.oblelio.views.StateFrameLayout;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.tellenix.ui.view.PressAlphaTextView;
import com.tellenix.ixbebex.course.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CourseActivityGuideBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final QMUIRoundButton btnBuy;

  @NonNull
  public final ConstraintLayout clBottom;

  @NonNull
  public final StateFrameLayout stateFrameLayout;

  @NonNull
  public final MagicIndicator tabLayout;

  @NonNull
  public final Toolbar toolBar;

  @NonNull
  public final TextView tvCurrentPrice;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final PressAlphaTextView tvService;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vLine;

  @NonNull
  public final View vTabTop;

  @NonNull
  public final View vTop;

  @NonNull
  public final ViewPager2 viewPager2;

  @NonNull
  public final View viewTablayoutBottom;

  private CourseActivityGuideBinding(@NonNull ConstraintLayout rootView,
      @NonNull QMUIRoundButton btnBuy, @NonNull ConstraintLayout clBottom,
      @NonNull StateFrameLayout stateFrameLayout, @NonNull MagicIndicator tabLayout,
      @NonNull Toolbar toolBar, @NonNull TextView tvCurrentPrice, @NonNull TextView tvDesc,
      @NonNull PressAlphaTextView tvService, @NonNull TextView tvTitle, @NonNull View vLine,
      @NonNull View vTabTop, @NonNull View vTop, @NonNull ViewPager2 viewPager2,
      @NonNull View viewTablayoutBottom) {
    this.rootView = rootView;
    this.btnBuy = btnBuy;
    this.clBottom = clBottom;
    this.stateFrameLayout = stateFrameLayout;
    this.tabLayout = tabLayout;
    this.toolBar = toolBar;
    this.tvCurrentPrice = tvCurrentPrice;
    this.tvDesc = tvDesc;
    this.tvService = tvService;
    this.tvTitle = tvTitle;
    this.vLine = vLine;
    this.vTabTop = vTabTop;
    this.vTop = vTop;
    this.viewPager2 = viewPager2;
    this.viewTablayoutBottom = viewTablayoutBottom;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CourseActivityGuideBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent: the view is inflated without parent layout params and left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CourseActivityGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; attaching happens afterwards so bind always receives the
    // inflated root, and a null parent with attachToParent true fails in addView.
    View root = inflater.inflate(R.layout.course_activity_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CourseActivityGuideBinding bind(@NonNull View rootView) {
    // The id of the view being looked up is kept so a missing one can be named in the exception.
    int id;
    // The fourteen lookups run in declaration order and the block is left at the first null. With
    // a layout holding every view but v_top, the first eleven lookups pass, id is R.id.v_top when
    // the break runs, and the message names v_top even if later views were also absent.
    missingId: {
      id = R.id.btn_buy;
      QMUIRoundButton btnBuy = (QMUIRoundButton) ViewBindings.findChildViewById(rootView, id);
      if (btnBuy == null) {
        break missingId;
      }

      id = R.id.cl_bottom;
      ConstraintLayout clBottom = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clBottom == null) {
        break missingId;
      }

      id = R.id.state_frame_layout;
      // findChildViewById returns a plain View, so each cast assumes the layout declares that id
      // with the matching type; a different type throws ClassCastException rather than breaking
      // out.
      StateFrameLayout stateFrameLayout = (StateFrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (stateFrameLayout == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      MagicIndicator tabLayout = (MagicIndicator) ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tool_bar;
      Toolbar toolBar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      id = R.id.tv_current_price;
      TextView tvCurrentPrice = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentPrice == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_service;
      PressAlphaTextView tvService = (PressAlphaTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvService == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.v_line;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      id = R.id.v_tab_top;
      View vTabTop = ViewBindings.findChildViewById(rootView, id);
      if (vTabTop == null) {
        break missingId;
      }

      id = R.id.v_top;
      View vTop = ViewBindings.findChildViewById(rootView, id);
      if (vTop == null) {
        break missingId;
      }

      id = R.id.view_pager_2;
      ViewPager2 viewPager2 = (ViewPager2) ViewBindings.findChildViewById(rootView, id);
      if (viewPager2 == null) {
        break missingId;
      }

      id = R.id.view_tablayout_bottom;
      View viewTablayoutBottom = ViewBindings.findChildViewById(rootView, id);
      if (viewTablayoutBottom == null) {
        break missingId;
      }

      // Reached only when all fourteen views were found; the cast on rootView needs the layout
      // root to be a ConstraintLayout.
      return new CourseActivityGuideBinding((ConstraintLayout) rootView, btnBuy, clBottom,
          stateFrameLayout, tabLayout, toolBar, tvCurrentPrice, tvDesc, tvService, tvTitle, vLine,
          vTabTop, vTop, viewPager2, viewTablayoutBottom);
    }
    // The labelled block is exited only by a break, so this runs with id set to the first view
    // that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
