/*
 * Binds a list row: it inflates the row layout, finds six child views by id and keeps them, plus
 * the root, in final fields. Both inflate overloads end in bind, which either returns a complete
 * instance or throws, naming the first missing id. One field, rlItemNewsFgt, is not looked up at
 * all but is the root view itself, so it and getRoot return the same object.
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

public final class ItemNewsFgtBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final ImageView ivType;

  @NonNull
  public final RelativeLayout rlItemNewsFgt;

  @NonNull
  public final TextView tvComments;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvTitle;

  private ItemNewsFgtBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivImage,
      @NonNull ImageView ivType, @NonNull RelativeLayout rlItemNewsFgt,
      @NonNull TextView tvComments, @NonNull TextView tvDate, @NonNull TextView tvDesc,
      @NonNull TextView tvTitle) {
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
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNewsFgtBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewsFgtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. The view is attached below only when attachToParent
    // is true, and that case requires a non-null parent.
    View root = inflater.inflate(R.layout.item_news_fgt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewsFgtBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks out of this block, and the id variable still holds the missing view's
    // id for the message below.
    missingId: {
      id = R.id.iv_image;
      ImageView ivImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.iv_type;
      ImageView ivType = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivType == null) {
        break missingId;
      }

      // No lookup is needed for this field because it aliases rootView; the cast fails with
      // ClassCastException if the root is not a RelativeLayout.
      RelativeLayout rlItemNewsFgt = (RelativeLayout) rootView;

      id = R.id.tv_comments;
      TextView tvComments = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvComments == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // rootView is passed twice here, once as the private root and once as rlItemNewsFgt.
      return new ItemNewsFgtBinding((RelativeLayout) rootView, ivImage, ivType, rlItemNewsFgt,
          tvComments, tvDate, tvDesc, tvTitle);
    }
    // For example, if iv_type is absent, iv_image is found first, the break happens at iv_type,
    // and this resolves iv_type's name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
