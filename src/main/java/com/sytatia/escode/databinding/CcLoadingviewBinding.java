/*
 * Binds the cc_loadingview layout, whose children are inflated directly into a caller-supplied
 * parent. The binding's root is that parent, typed only as View, and the binding exposes the
 * cc_loading_message TextView and the space_center Space found under it.
 */
package com.sytatia.escode.databinding;

import androidx.annotation.NonNull;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;
import android.widget.TextView;

import com.sytatia.escode.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CcLoadingviewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView ccLoadingMessage;

  @NonNull
  public final Space spaceCenter;

  private CcLoadingviewBinding(@NonNull View rootView, @NonNull TextView ccLoadingMessage,
      @NonNull Space spaceCenter) {
    this.rootView = rootView;
    this.ccLoadingMessage = ccLoadingMessage;
    this.spaceCenter = spaceCenter;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * This class has no overload without a parent: a parent is required, and the layout is always
   * attached to it.
   */
  @NonNull
  public static CcLoadingviewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches to parent because parent is non-null; its return value is
    // ignored, since bind works on parent.
    inflater.inflate(R.layout.cc_loadingview, parent);
    return bind(parent);
  }

  @NonNull
  public static CcLoadingviewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.cc_loading_message;
      TextView ccLoadingMessage = ViewBindings.findChildViewById(rootView, id);
      if (ccLoadingMessage == null) {
        break missingId;
      }

      id = R.id.space_center;
      Space spaceCenter = ViewBindings.findChildViewById(rootView, id);
      if (spaceCenter == null) {
        break missingId;
      }

      // rootView is stored as given, with no cast, so any view that contains both children can
      // serve as the root.
      return new CcLoadingviewBinding(rootView, ccLoadingMessage, spaceCenter);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
