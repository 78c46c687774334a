/*
 * Wraps the view_news_ad layout in a holder with four typed child views and its LinearLayout root.
 * Both inflate paths inflate the layout, attach it only on request, and pass the root to bind.
 * bind resolves each child by id and throws NullPointerException for the first id it cannot find.
 */
package com.sytatia.escode.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.sytatia.escode.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ViewNewsAdBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llAdTitle;

  @NonNull
  public final RelativeLayout rlAd;

  @NonNull
  public final LinearLayout rlAdArea;

  @NonNull
  public final TextView tvAdTitle;

  private ViewNewsAdBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llAdTitle,
      @NonNull RelativeLayout rlAd, @NonNull LinearLayout rlAdArea, @NonNull TextView tvAdTitle) {
    this.rootView = rootView;
    this.llAdTitle = llAdTitle;
    this.rlAd = rlAd;
    this.rlAdArea = rlAdArea;
    this.tvAdTitle = tvAdTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewNewsAdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewNewsAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent here only shapes the layout params; attachment is done by hand just below and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.view_news_ad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewNewsAdBinding bind(@NonNull View rootView) {
    // A failed lookup leaves its id in `id` for the error message below.
    int id;
    missingId: {
      // The four ids are checked in this order, so when ll_ad_title is present but rl_ad is not,
      // rl_ad is the id reported.
      id = R.id.ll_ad_title;
      LinearLayout llAdTitle = ViewBindings.findChildViewById(rootView, id);
      if (llAdTitle == null) {
        break missingId;
      }

      id = R.id.rl_ad;
      RelativeLayout rlAd = ViewBindings.findChildViewById(rootView, id);
      if (rlAd == null) {
        break missingId;
      }

      id = R.id.rl_ad_area;
      LinearLayout rlAdArea = ViewBindings.findChildViewById(rootView, id);
      if (rlAdArea == null) {
        break missingId;
      }

      id = R.id.tv_ad_title;
      TextView tvAdTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAdTitle == null) {
        break missingId;
      }

      // Reached only when all four children were found; the root must be a LinearLayout or this
      // cast throws ClassCastException.
      return new ViewNewsAdBinding((LinearLayout) rootView, llAdTitle, rlAd, rlAdArea, tvAdTitle);
    }
    // getResourceName yields a readable name for the id left by the failed lookup, for example one
    // ending in id/tv_ad_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
