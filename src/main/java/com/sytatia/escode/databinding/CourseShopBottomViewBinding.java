/*
 * Wraps a layout whose views are inflated straight into a caller-given parent, so that parent
 * serves as the binding's root. inflate adds the layout's views to the parent and passes the
 * parent to bind. bind finds the buy button and both text views by ID and stores them in public
 * final fields, or throws with the resource name of the first ID it cannot find.
 */
package com.sytatia.escode.databinding;

import androidx.annotation.NonNull;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.sytatia.escode.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CourseShopBottomViewBinding implements ViewBinding {
  /**
   * When the binding is built through inflate, this is the given parent itself, not a view created
   * from the layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final QMUIRoundButton btnBuy;

  @NonNull
  public final TextView tvChat;

  @NonNull
  public final TextView tvCollection;

  private CourseShopBottomViewBinding(@NonNull View rootView, @NonNull QMUIRoundButton btnBuy,
      @NonNull TextView tvChat, @NonNull TextView tvCollection) {
    this.rootView = rootView;
    this.btnBuy = btnBuy;
    this.tvChat = tvChat;
    this.tvCollection = tvCollection;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CourseShopBottomViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A parent is required because the layout's views have nowhere else to go; null fails here
    // with the message "parent" before any inflation.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.course_shop_bottom_view, parent);
    return bind(parent);
  }

  @NonNull
  public static CourseShopBottomViewBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first view that is missing.
    int id;
    missingId: {
      id = R.id.btn_buy;
      QMUIRoundButton btnBuy = (QMUIRoundButton) ViewBindings.findChildViewById(rootView, id);
      if (btnBuy == null) {
        break missingId;
      }

      id = R.id.tv_chat;
      TextView tvChat = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvChat == null) {
        break missingId;
      }

      id = R.id.tv_collection;
      TextView tvCollection = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCollection == null) {
        break missingId;
      }

      // All three children must be found before this line runs; no cast is applied to the root, so
      // any View type is accepted as the root.
      return new CourseShopBottomViewBinding(rootView, btnBuy, tvChat, tvCollection);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
