package com.sytatia.escode.databinding;

import a.l0_2;
import a.n0_2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sytatia.escode.R;

import q.b_2;
import q.c_2;

/**
 * Holds the views of item_class_viewpager. It is built only through bind, after all four children
 * are found, so no field is null.
 */
public final class ItemClassViewpagerBinding implements b_2 {
  @l0_2
  private final LinearLayout rootView;

  @l0_2
  public final ImageView classInfoBackground;

  @l0_2
  public final LinearLayout classInfoContainer;

  @l0_2
  public final TextView classInfoPrice;

  @l0_2
  public final TextView classInfoRelatePrice;

  @l0_2
  public final TextView classInfoTitle;

  private ItemClassViewpagerBinding(@l0_2 LinearLayout rootView,
      @l0_2 ImageView classInfoBackground, @l0_2 LinearLayout classInfoContainer,
      @l0_2 TextView classInfoPrice, @l0_2 TextView classInfoRelatePrice,
      @l0_2 TextView classInfoTitle) {
    this.rootView = rootView;
    this.classInfoBackground = classInfoBackground;
    this.classInfoContainer = classInfoContainer;
    this.classInfoPrice = classInfoPrice;
    this.classInfoRelatePrice = classInfoRelatePrice;
    this.classInfoTitle = classInfoTitle;
  }

  @Override
  @l0_2
  public LinearLayout getRoot() {
    return rootView;
  }

  @l0_2
  public static ItemClassViewpagerBinding inflate(@l0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @l0_2
  public static ItemClassViewpagerBinding inflate(@l0_2 LayoutInflater inflater,
      @n0_2 ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the item root, not the parent. A given
    // parent only supplies layout params.
    View root = inflater.inflate(R.layout.item_class_viewpager, parent, false);
    // A true value needs a non-null parent, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @l0_2
  public static ItemClassViewpagerBinding bind(@l0_2 View rootView) {
    int id;
    // Lookups run in the order written and stop at the first null, so later views go unchecked and
    // only the first missing one is reported.
    missingId: {
      id = R.id.class_info_background;
      ImageView classInfoBackground = (ImageView) c_2.a(rootView, id);
      if (classInfoBackground == null) {
        break missingId;
      }

      // The container and the root are the same LinearLayout, so no separate id is looked up for
      // it.
      LinearLayout classInfoContainer = (LinearLayout) rootView;

      id = R.id.class_info_price;
      TextView classInfoPrice = (TextView) c_2.a(rootView, id);
      if (classInfoPrice == null) {
        break missingId;
      }

      id = R.id.class_info_relatePrice;
      TextView classInfoRelatePrice = (TextView) c_2.a(rootView, id);
      if (classInfoRelatePrice == null) {
        break missingId;
      }

      id = R.id.class_info_title;
      TextView classInfoTitle = (TextView) c_2.a(rootView, id);
      if (classInfoTitle == null) {
        break missingId;
      }

      return new ItemClassViewpagerBinding((LinearLayout) rootView, classInfoBackground,
          classInfoContainer, classInfoPrice, classInfoRelatePrice, classInfoTitle);
    }
    // Turns the numeric id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
