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
 * Binding for item_news_fgt_button. rlButton is the root view itself rather than a child.
 */
public final class ItemNewsFgtButtonBinding implements b_2 {
  @l0_2
  private final RelativeLayout rootView;

  @l0_2
  public final ImageView ivImage;

  @l0_2
  public final RelativeLayout rlButton;

  @l0_2
  public final TextView tvText;

  private ItemNewsFgtButtonBinding(@l0_2 RelativeLayout rootView, @l0_2 ImageView ivImage,
      @l0_2 RelativeLayout rlButton, @l0_2 TextView tvText) {
    this.rootView = rootView;
    this.ivImage = ivImage;
    this.rlButton = rlButton;
    this.tvText = tvText;
  }

  @Override
  @l0_2
  public RelativeLayout getRoot() {
    return rootView;
  }

  @l0_2
  public static ItemNewsFgtButtonBinding inflate(@l0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @l0_2
  public static ItemNewsFgtButtonBinding inflate(@l0_2 LayoutInflater inflater,
      @n0_2 ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params. Attaching is done by hand, and it needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_news_fgt_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @l0_2
  public static ItemNewsFgtButtonBinding bind(@l0_2 View rootView) {
    int id;
    missingId: {
      id = R.id.iv_image;
      ImageView ivImage = (ImageView) c_2.a(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      // Taken from the root without a lookup, so no missing-ID check applies. A root of another
      // type fails here with ClassCastException.
      RelativeLayout rlButton = (RelativeLayout) rootView;

      id = R.id.tv_text;
      TextView tvText = (TextView) c_2.a(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      return new ItemNewsFgtButtonBinding((RelativeLayout) rootView, ivImage, rlButton, tvText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
