/*
 * Binds the sh_item_news_fgt_button layout, a RelativeLayout root with an ImageView and a TextView
 * child, into typed fields. inflate builds the view tree and hands it to bind. bind looks up
 * iv_image and then tv_text. It stops at the first one that is absent and reports that id's
 * resource name. The root itself doubles as rlButton.
 */
package com.sytatia.jinzhi.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.sytatia.jinzhi.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ShItemNewsFgtButtonBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivImage;

  /**
   * Same object as the root. It is set from the cast in bind rather than from an id lookup.
   */
  @NonNull
  public final RelativeLayout rlButton;

  @NonNull
  public final TextView tvText;

  private ShItemNewsFgtButtonBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivImage,
      @NonNull RelativeLayout rlButton, @NonNull TextView tvText) {
    this.rootView = rootView;
    this.ivImage = ivImage;
    this.rlButton = rlButton;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShItemNewsFgtButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShItemNewsFgtButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent here only supplies layout params. Attaching happens through addView below, so
    // attachToParent with a null parent fails there.
    View root = inflater.inflate(R.layout.sh_item_news_fgt_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShItemNewsFgtButtonBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so the error can name the missing one.
    int id;
    missingId: {
      id = R.id.iv_image;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      // No lookup is needed because the root is the button container. A root that is not a
      // RelativeLayout throws ClassCastException here.
      RelativeLayout rlButton = (RelativeLayout) rootView;

      id = R.id.tv_text;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      return new ShItemNewsFgtButtonBinding((RelativeLayout) rootView, ivImage, rlButton, tvText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
