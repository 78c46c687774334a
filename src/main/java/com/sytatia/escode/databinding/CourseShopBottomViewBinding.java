package com.sytatia.escode.databinding;

import a.l0_2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.sytatia.escode.R;

import q.b_2;
import q.c_2;

/**
 * Holds the views of course_shop_bottom_view. They are added straight into the caller's parent, so
 * that parent serves as the root.
 */
public final class CourseShopBottomViewBinding implements b_2 {
  @l0_2
  private final View rootView;

  @l0_2
  public final QMUIRoundButton btnBuy;

  @l0_2
  public final TextView tvChat;

  @l0_2
  public final TextView tvCollection;

  private CourseShopBottomViewBinding(@l0_2 View rootView, @l0_2 QMUIRoundButton btnBuy,
      @l0_2 TextView tvChat, @l0_2 TextView tvCollection) {
    this.rootView = rootView;
    this.btnBuy = btnBuy;
    this.tvChat = tvChat;
    this.tvCollection = tvCollection;
  }

  @Override
  @l0_2
  public View getRoot() {
    return rootView;
  }

  @l0_2
  public static CourseShopBottomViewBinding inflate(@l0_2 LayoutInflater inflater,
      @l0_2 ViewGroup parent) {
    // Checked first because the views are then looked up under parent, and a null parent gives
    // nothing to search.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the layout's views to parent. That is why bind is given
    // parent and not a returned child.
    inflater.inflate(R.layout.course_shop_bottom_view, parent);
    return bind(parent);
  }

  @l0_2
  public static CourseShopBottomViewBinding bind(@l0_2 View rootView) {
    // Breaks out with id set to the first view that is missing.
    int id;
    missingId: {
      id = R.id.btn_buy;
      QMUIRoundButton btnBuy = (QMUIRoundButton) c_2.a(rootView, id);
      if (btnBuy == null) {
        break missingId;
      }

      id = R.id.tv_chat;
      TextView tvChat = (TextView) c_2.a(rootView, id);
      if (tvChat == null) {
        break missingId;
      }

      id = R.id.tv_collection;
      TextView tvCollection = (TextView) c_2.a(rootView, id);
      if (tvCollection == null) {
        break missingId;
      }

      return new CourseShopBottomViewBinding(rootView, btnBuy, tvChat, tvCollection);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
