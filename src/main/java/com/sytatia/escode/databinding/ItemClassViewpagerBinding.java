/*
 * Holds references into a pager item laid out as a LinearLayout, with a background image, a title
 * and two price texts. inflate reads R.layout.item_class_viewpager and defers to bind. bind looks
 * up the children in a fixed order and throws on the first absent id, and it also accepts a view
 * inflated by other means. classInfoContainer and the private root refer to the same LinearLayout.
 */
package com.sytatia.escode.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sytatia.escode.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemClassViewpagerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView classInfoBackground;

  @NonNull
  public final LinearLayout classInfoContainer;

  @NonNull
  public final TextView classInfoPrice;

  @NonNull
  public final TextView classInfoRelatePrice;

  @NonNull
  public final TextView classInfoTitle;

  private ItemClassViewpagerBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView classInfoBackground, @NonNull LinearLayout classInfoContainer,
      @NonNull TextView classInfoPrice, @NonNull TextView classInfoRelatePrice,
      @NonNull TextView classInfoTitle) {
    this.rootView = rootView;
    this.classInfoBackground = classInfoBackground;
    this.classInfoContainer = classInfoContainer;
    this.classInfoPrice = classInfoPrice;
    this.classInfoRelatePrice = classInfoRelatePrice;
    this.classInfoTitle = classInfoTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemClassViewpagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemClassViewpagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used here only for layout parameters. The explicit addView afterwards is what
    // attaches, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.item_class_viewpager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemClassViewpagerBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup, so when a child is missing the break carries that
    // child's id to the message below. Lookups run background, price, relatePrice, title, so only
    // the first missing one is reported.
    missingId: {
      id = R.id.class_info_background;
      ImageView classInfoBackground = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (classInfoBackground == null) {
        break missingId;
      }

      // The container field is the root cast, not a looked-up child, so it can never be missing. A
      // root that is not a LinearLayout throws ClassCastException here instead.
      LinearLayout classInfoContainer = (LinearLayout) rootView;

      id = R.id.class_info_price;
      TextView classInfoPrice = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (classInfoPrice == null) {
        break missingId;
      }

      id = R.id.class_info_relatePrice;
      TextView classInfoRelatePrice = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (classInfoRelatePrice == null) {
        break missingId;
      }

      id = R.id.class_info_title;
      TextView classInfoTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (classInfoTitle == null) {
        break missingId;
      }

      return new ItemClassViewpagerBinding((LinearLayout) rootView, classInfoBackground,
          classInfoContainer, classInfoPrice, classInfoRelatePrice, classInfoTitle);
    }
    // A missing child surfaces as a NullPointerException carrying the resource name, so the layout
    // and this binding must keep the same ids and view types.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
