/*
 * Gives typed access to the views of one sh_news_item layout: two ImageViews, four TextViews and
 * the root LinearLayout itself. Callers obtain an instance through inflate or bind. bind resolves
 * six child ids in order and stops with an exception naming the first one that is missing. The
 * root is stored twice, once as rootView for getRoot and once as the rlItemNewsFgt field.
 */
package com.sytatia.jinzhi.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sytatia.jinzhi.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ShNewsItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final ImageView ivType;

  /**
   * This is the same object getRoot() returns, since bind assigns it from the root rather than
   * looking it up by id.
   */
  @NonNull
  public final LinearLayout rlItemNewsFgt;

  @NonNull
  public final TextView tvComments;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvTitle;

  private ShNewsItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivImage,
      @NonNull ImageView ivType, @NonNull LinearLayout rlItemNewsFgt, @NonNull TextView tvComments,
      @NonNull TextView tvDate, @NonNull TextView tvDesc, @NonNull TextView tvTitle) {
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
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShNewsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShNewsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params. Attaching is done manually below so
    // that bind receives the item root, not the parent.
    View root = inflater.inflate(R.layout.sh_news_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShNewsItemBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order, except for rlItemNewsFgt, which is taken from rootView directly.
    // findChildViewById searches only the views beneath rootView, so an id on the root itself
    // would never be matched there.
    missingId: {
      id = R.id.iv_image;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.iv_type;
      ImageView ivType = ViewBindings.findChildViewById(rootView, id);
      if (ivType == null) {
        break missingId;
      }

      // The item layout's root is itself the rl_item_news_fgt view.
      LinearLayout rlItemNewsFgt = (LinearLayout) rootView;

      id = R.id.tv_comments;
      TextView tvComments = ViewBindings.findChildViewById(rootView, id);
      if (tvComments == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ShNewsItemBinding((LinearLayout) rootView, ivImage, ivType, rlItemNewsFgt,
          tvComments, tvDate, tvDesc, tvTitle);
    }
    // For a tree lacking tv_date, the lookups for iv_image, iv_type and tv_comments pass, id is
    // R.id.tv_date at the break, and the thrown message ends in id/tv_date.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
