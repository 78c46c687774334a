/*
 * Binds a row layout with a LinearLayout root to six required children: two ImageViews, a
 * RadioButton and three TextViews. It keeps the same five views as the plain downloaded-row
 * binding, with rbCheck added, so code that switches between the two layouts must handle that
 * extra field. Both inflate overloads end in bind, which looks each child up once, throws on the
 * first id not found, and otherwise fills the final fields through the private constructor.
 */
package com.sytatia.escode.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import com.sytatia.escode.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemVideoDownloadedNewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView cbSelect;

  @NonNull
  public final ImageView ivImage;

  /**
   * Present only in this binding and not in the five-view variant, so code shared between the two
   * cannot rely on it.
   */
  @NonNull
  public final RadioButton rbCheck;

  @NonNull
  public final TextView tvPlayProgress;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvVideoDesc;

  private ItemVideoDownloadedNewBinding(@NonNull LinearLayout rootView, @NonNull ImageView cbSelect,
      @NonNull ImageView ivImage, @NonNull RadioButton rbCheck, @NonNull TextView tvPlayProgress,
      @NonNull TextView tvTitle, @NonNull TextView tvVideoDesc) {
    this.rootView = rootView;
    this.cbSelect = cbSelect;
    this.ivImage = ivImage;
    this.rbCheck = rbCheck;
    this.tvPlayProgress = tvPlayProgress;
    this.tvTitle = tvTitle;
    this.tvVideoDesc = tvVideoDesc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVideoDownloadedNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to calling the three-argument form with a null parent and false, so the row is
    // neither attached nor given parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVideoDownloadedNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view here; the flag below decides that instead, which keeps
    // the value passed to bind the row's own root. A true flag requires parent to be non-null.
    View root = inflater.inflate(R.layout.item_video_downloaded_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVideoDownloadedNewBinding bind(@NonNull View rootView) {
    // Each required child view is looked up; a missing one breaks out to the error below.
    int id;
    // Six lookups in a fixed order, each of which can end the block. Example: a layout without
    // rb_check passes cb_select and iv_image, then leaves id at rb_check, and the three TextViews
    // are never searched.
    missingId: {
      id = R.id.cb_select;
      ImageView cbSelect = ViewBindings.findChildViewById(rootView, id);
      if (cbSelect == null) {
        break missingId;
      }

      id = R.id.iv_image;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.rb_check;
      RadioButton rbCheck = ViewBindings.findChildViewById(rootView, id);
      if (rbCheck == null) {
        break missingId;
      }

      id = R.id.tv_play_progress;
      TextView tvPlayProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvPlayProgress == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_video_desc;
      TextView tvVideoDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoDesc == null) {
        break missingId;
      }

      // All six children are known to exist at this point; only the root cast can still fail, with
      // ClassCastException if the root is not a LinearLayout.
      return new ItemVideoDownloadedNewBinding((LinearLayout) rootView, cbSelect, ivImage, rbCheck,
          tvPlayProgress, tvTitle, tvVideoDesc);
    }
    // The message uses the resource name of the id that was being looked up when the block ended,
    // not a list of every missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
