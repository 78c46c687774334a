/*
 * Holds direct references to the three required children of a row layout with a RelativeLayout
 * root: an ImageView, a RadioButton and a TextView. Either inflate overload inflates the layout
 * and hands the view to bind, which finds each child by id once and builds the holder. A layout
 * that lacks any of the ids makes bind throw a NullPointerException naming the first one not
 * found. The fields are final and set only in the private constructor.
 */
package com.sytatia.escode.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.sytatia.escode.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemVideoDownloadParentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final RadioButton rbCheck;

  @NonNull
  public final TextView tvChapterName;

  private ItemVideoDownloadParentBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivRight, @NonNull RadioButton rbCheck, @NonNull TextView tvChapterName) {
    this.rootView = rootView;
    this.ivRight = ivRight;
    this.rbCheck = rbCheck;
    this.tvChapterName = tvChapterName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVideoDownloadParentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has nothing to build layout params from, so the layout_
    // attributes on the root element are not applied until some container assigns params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVideoDownloadParentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching the view, so the attach step below is the
    // only place the row joins its parent; a true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_video_download_parent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVideoDownloadParentBinding bind(@NonNull View rootView) {
    // Each required child view is looked up; a missing one breaks out to the error below.
    int id;
    // Lookups run in a fixed order and the first absent view ends the block, so only one id is
    // ever reported. For example, if rb_check is absent, iv_right is found, id is left at
    // rb_check, and tv_chapter_name is never searched.
    missingId: {
      id = R.id.iv_right;
      ImageView ivRight = ViewBindings.findChildViewById(rootView, id);
      if (ivRight == null) {
        break missingId;
      }

      id = R.id.rb_check;
      RadioButton rbCheck = ViewBindings.findChildViewById(rootView, id);
      if (rbCheck == null) {
        break missingId;
      }

      id = R.id.tv_chapter_name;
      TextView tvChapterName = ViewBindings.findChildViewById(rootView, id);
      if (tvChapterName == null) {
        break missingId;
      }

      // The root is cast only after every child is found, so a non-RelativeLayout root with all
      // ids present throws ClassCastException rather than the missing-view error.
      return new ItemVideoDownloadParentBinding((RelativeLayout) rootView, ivRight, rbCheck,
          tvChapterName);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
