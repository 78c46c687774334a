/*
 * Binds the item_map_indicator layout, a LinearLayout holding two ImageViews and a TextView.
 * Callers can inflate a new view tree or wrap an existing one. Either way, bind resolves all three
 * children up front and fails at once if one is absent, so every public field is non-null
 * afterwards.
 */
package com.sytatia.escode.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sytatia.escode.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemMapIndicatorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivMapLock;

  @NonNull
  public final ImageView ivSegment;

  @NonNull
  public final TextView tvMapIndicatorTitle;

  private ItemMapIndicatorBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivMapLock,
      @NonNull ImageView ivSegment, @NonNull TextView tvMapIndicatorTitle) {
    this.rootView = rootView;
    this.ivMapLock = ivMapLock;
    this.ivSegment = ivSegment;
    this.tvMapIndicatorTitle = tvMapIndicatorTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMapIndicatorBinding inflate(@NonNull LayoutInflater inflater) {
    // This is a shortcut for the three-argument inflate with no parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMapIndicatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and calling addView separately means the view handed to bind is always
    // the inflated layout root itself. A true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.item_map_indicator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMapIndicatorBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in field order: map lock, segment, then title. The first one missing ends the
    // block, leaving its id in id for the error message.
    missingId: {
      id = R.id.iv_map_lock;
      ImageView ivMapLock = ViewBindings.findChildViewById(rootView, id);
      if (ivMapLock == null) {
        break missingId;
      }

      id = R.id.iv_segment;
      ImageView ivSegment = ViewBindings.findChildViewById(rootView, id);
      if (ivSegment == null) {
        break missingId;
      }

      id = R.id.tv_map_indicator_title;
      TextView tvMapIndicatorTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMapIndicatorTitle == null) {
        break missingId;
      }

      // The root is cast to LinearLayout and will throw ClassCastException if the layout's root
      // element is of another type.
      return new ItemMapIndicatorBinding((LinearLayout) rootView, ivMapLock, ivSegment,
          tvMapIndicatorTitle);
    }
    // getResourceName turns the numeric id into its package:type/entry form, so the exception text
    // names the view rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
