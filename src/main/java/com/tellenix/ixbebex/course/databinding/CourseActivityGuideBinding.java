package com.tellenix.ixbebex.course.databinding;

import a.l0_2;
import a.n0_2;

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

import q.b_2;
import q.c_2;

/**
 * Binding for course_activity_guide: the root plus fourteen required child views. A binding is
 * only returned when every one is present.
 */
public final class CourseActivityGuideBinding implements b_2 {
  @l0_2
  private final ConstraintLayout rootView;

  @l0_2
  public final QMUIRoundButton btnBuy;

  @l0_2
  public final ConstraintLayout clBottom;

  @l0_2
  public final StateFrameLayout stateFrameLayout;

  @l0_2
  public final MagicIndicator tabLayout;

  @l0_2
  public final Toolbar toolBar;

  @l0_2
  public final TextView tvCurrentPrice;

  @l0_2
  public final TextView tvDesc;

  @l0_2
  public final PressAlphaTextView tvService;

  @l0_2
  public final TextView tvTitle;

  @l0_2
  public final View vLine;

  @l0_2
  public final View vTabTop;

  @l0_2
  public final View vTop;

  @l0_2
  public final ViewPager2 viewPager2;

  @l0_2
  public final View viewTablayoutBottom;

  private CourseActivityGuideBinding(@l0_2 ConstraintLayout rootView,
      @l0_2 QMUIRoundButton btnBuy, @l0_2 ConstraintLayout clBottom,
      @l0_2 StateFrameLayout stateFrameLayout, @l0_2 MagicIndicator tabLayout,
      @l0_2 Toolbar toolBar, @l0_2 TextView tvCurrentPrice, @l0_2 TextView tvDesc,
      @l0_2 PressAlphaTextView tvService, @l0_2 TextView tvTitle, @l0_2 View vLine,
      @l0_2 View vTabTop, @l0_2 View vTop, @l0_2 ViewPager2 viewPager2,
      @l0_2 View viewTablayoutBottom) {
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
  @l0_2
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @l0_2
  public static CourseActivityGuideBinding inflate(@l0_2 LayoutInflater inflater) {
    // Null parent and no attach: the caller must place getRoot() into a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @l0_2
  public static CourseActivityGuideBinding inflate(@l0_2 LayoutInflater inflater,
      @n0_2 ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params. Attaching is done separately, so attachToParent
    // true needs a non-null parent or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.course_activity_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @l0_2
  public static CourseActivityGuideBinding bind(@l0_2 View rootView) {
    // The id of the view being looked up is kept so a missing one can be named in the exception.
    int id;
    // Lookups run in field order and stop at the first null. A layout missing both btn_buy and
    // tv_title reports only btn_buy.
    missingId: {
      id = R.id.btn_buy;
      // A view found under this id but of another class fails with ClassCastException, not the
      // missing-view exception.
      QMUIRoundButton btnBuy = (QMUIRoundButton) c_2.a(rootView, id);
      if (btnBuy == null) {
        break missingId;
      }

      id = R.id.cl_bottom;
      ConstraintLayout clBottom = (ConstraintLayout) c_2.a(rootView, id);
      if (clBottom == null) {
        break missingId;
      }

      id = R.id.state_frame_layout;
      StateFrameLayout stateFrameLayout = (StateFrameLayout) c_2.a(rootView, id);
      if (stateFrameLayout == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      MagicIndicator tabLayout = (MagicIndicator) c_2.a(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tool_bar;
      Toolbar toolBar = (Toolbar) c_2.a(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      id = R.id.tv_current_price;
      TextView tvCurrentPrice = (TextView) c_2.a(rootView, id);
      if (tvCurrentPrice == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = (TextView) c_2.a(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_service;
      PressAlphaTextView tvService = (PressAlphaTextView) c_2.a(rootView, id);
      if (tvService == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) c_2.a(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.v_line;
      View vLine = c_2.a(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      id = R.id.v_tab_top;
      View vTabTop = c_2.a(rootView, id);
      if (vTabTop == null) {
        break missingId;
      }

      id = R.id.v_top;
      View vTop = c_2.a(rootView, id);
      if (vTop == null) {
        break missingId;
      }

      id = R.id.view_pager_2;
      ViewPager2 viewPager2 = (ViewPager2) c_2.a(rootView, id);
      if (viewPager2 == null) {
        break missingId;
      }

      id = R.id.view_tablayout_bottom;
      View viewTablayoutBottom = c_2.a(rootView, id);
      if (viewTablayoutBottom == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so the layout's top element must be one.
      return new CourseActivityGuideBinding((ConstraintLayout) rootView, btnBuy, clBottom,
          stateFrameLayout, tabLayout, toolBar, tvCurrentPrice, tvDesc, tvService, tvTitle, vLine,
          vTabTop, vTop, viewPager2, viewTablayoutBottom);
    }
    // Only reached through a break, so id holds exactly the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
