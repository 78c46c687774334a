/*
 * Binds one netlist_items row: an image and two text views under a RelativeLayout root, looked up
 * once in bind and kept in public fields. The inflate overloads inflate the layout and hand the
 * root to bind, so callers can hold the binding instead of searching the tree on each use.
 */
package com.sytatia.escode.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.sytatia.escode.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class NetlistItemsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ItemImage;

  @NonNull
  public final TextView ItemSecond;

  @NonNull
  public final TextView ItemTitle;

  private NetlistItemsBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ItemImage,
      @NonNull TextView ItemSecond, @NonNull TextView ItemTitle) {
    this.rootView = rootView;
    this.ItemImage = ItemImage;
    this.ItemSecond = ItemSecond;
    this.ItemTitle = ItemTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflated root carries no container layout params.
   */
  @NonNull
  public static NetlistItemsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false and attaches by addView only when asked, so the parent always
   * supplies layout params. A true attachToParent then requires a non-null parent.
   */
  @NonNull
  public static NetlistItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.netlist_items, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws NullPointerException carrying the resource name of the first missing id. With only
   * ItemTitle absent, the first two lookups pass and the message names ItemTitle. If an id is
   * present on a view of the wrong widget class, the cast throws instead.
   */
  @NonNull
  public static NetlistItemsBinding bind(@NonNull View rootView) {
    // Each lookup stores its id so the error below can name the missing view.
    int id;
    missingId: {
      id = R.id.ItemImage;
      ImageView ItemImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ItemImage == null) {
        break missingId;
      }

      id = R.id.ItemSecond;
      TextView ItemSecond = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (ItemSecond == null) {
        break missingId;
      }

      id = R.id.ItemTitle;
      TextView ItemTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (ItemTitle == null) {
        break missingId;
      }

      return new NetlistItemsBinding((RelativeLayout) rootView, ItemImage, ItemSecond, ItemTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
