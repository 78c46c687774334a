package com.sytatia.escode.databinding;

import a.l0_2;
import a.n0_2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.sytatia.escode.R;

import q.b_2;
import q.c_2;

/**
 * ItemImage, ItemSecond and ItemTitle keep the capitalised form of their resource ids as field
 * names.
 */
public final class NetlistItemsBinding implements b_2 {
  @l0_2
  private final RelativeLayout rootView;

  @l0_2
  public final ImageView ItemImage;

  @l0_2
  public final TextView ItemSecond;

  @l0_2
  public final TextView ItemTitle;

  private NetlistItemsBinding(@l0_2 RelativeLayout rootView, @l0_2 ImageView ItemImage,
      @l0_2 TextView ItemSecond, @l0_2 TextView ItemTitle) {
    this.rootView = rootView;
    this.ItemImage = ItemImage;
    this.ItemSecond = ItemSecond;
    this.ItemTitle = ItemTitle;
  }

  @Override
  @l0_2
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root gets no layout params from a container and is not attached anywhere.
   */
  @l0_2
  public static NetlistItemsBinding inflate(@l0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @l0_2
  public static NetlistItemsBinding inflate(@l0_2 LayoutInflater inflater,
      @n0_2 ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.netlist_items, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @l0_2
  public static NetlistItemsBinding bind(@l0_2 View rootView) {
    // Each lookup stores its id so the error below can name the missing view.
    int id;
    // Any null result breaks out before the constructor, so a binding never holds a null view.
    missingId: {
      id = R.id.ItemImage;
      ImageView ItemImage = (ImageView) c_2.a(rootView, id);
      if (ItemImage == null) {
        break missingId;
      }

      id = R.id.ItemSecond;
      TextView ItemSecond = (TextView) c_2.a(rootView, id);
      if (ItemSecond == null) {
        break missingId;
      }

      id = R.id.ItemTitle;
      TextView ItemTitle = (TextView) c_2.a(rootView, id);
      if (ItemTitle == null) {
        break missingId;
      }

      return new NetlistItemsBinding((RelativeLayout) rootView, ItemImage, ItemSecond, ItemTitle);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
