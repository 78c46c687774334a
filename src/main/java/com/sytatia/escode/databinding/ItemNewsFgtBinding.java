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
 * Binding for item_news_fgt. rlItemNewsFgt is the root view itself, so both references point to
 * the same object.
 */
public final class ItemNewsFgtBinding implements b_2 {
  @l0_2
  private final RelativeLayout rootView;

  @l0_2
  public final ImageView ivImage;

  @l0_2
  public final ImageView ivType;

  @l0_2
  public final RelativeLayout rlItemNewsFgt;

  @l0_2
  public final TextView tvComments;

  @l0_2
  public final TextView tvDate;

  @l0_2
  public final TextView tvDesc;

  @l0_2
  public final TextView tvTitle;

  private ItemNewsFgtBinding(@l0_2 RelativeLayout rootView, @l0_2 ImageView ivImage,
      @l0_2 ImageView ivType, @l0_2 RelativeLayout rlItemNewsFgt,
      @l0_2 TextView tvComments, @l0_2 TextView tvDate, @l0_2 TextView tvDesc,
      @l0_2 TextView tvTitle) {
    this.rootView = rootView;
    this.ivImage = ivImage;
    this.ivType = ivType;
    this.rlItemNewsFgt = rlItemNewsFgt;
    this.tvComments = tvComments;
    this.tvDate = tvDate;
    this.tvDesc = tvDesc;
    this.tvTitle = tvTitle;
  }

  @Override
  @l0_2
  public RelativeLayout getRoot() {
    return rootView;
  }

  @l0_2
  public static ItemNewsFgtBinding inflate(@l0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @l0_2
  public static ItemNewsFgtBinding inflate(@l0_2 LayoutInflater inflater,
      @n0_2 ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and adds the view by hand. A null parent with attachToParent true fails
    // at addView.
    View root = inflater.inflate(R.layout.item_news_fgt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @l0_2
  public static ItemNewsFgtBinding bind(@l0_2 View rootView) {
    int id;
    missingId: {
      id = R.id.iv_image;
      ImageView ivImage = (ImageView) c_2.a(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.iv_type;
      ImageView ivType = (ImageView) c_2.a(rootView, id);
      if (ivType == null) {
        break missingId;
      }

      // The root carries this ID, so it is cast directly instead of looked up and id is left
      // unchanged. A root that is not a RelativeLayout throws ClassCastException here, before the
      // remaining lookups run.
      RelativeLayout rlItemNewsFgt = (RelativeLayout) rootView;

      id = R.id.tv_comments;
      TextView tvComments = (TextView) c_2.a(rootView, id);
      if (tvComments == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = (TextView) c_2.a(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = (TextView) c_2.a(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) c_2.a(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemNewsFgtBinding((RelativeLayout) rootView, ivImage, ivType, rlItemNewsFgt,
          tvComments, tvDate, tvDesc, tvTitle);
    }
    // id is the ID whose lookup returned null, and the message carries its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
