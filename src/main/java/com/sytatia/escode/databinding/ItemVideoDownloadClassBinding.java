/*
 * Gives typed access to a row layout whose RelativeLayout root holds one required TextView. Both
 * inflate overloads inflate the layout and pass the result to bind, and callers holding an
 * existing row view can call bind directly. bind resolves the child once, stores it in final
 * fields through the private constructor, and throws if the layout lacks it.
 */
package com.sytatia.escode.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.sytatia.escode.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemVideoDownloadClassBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same object as rootView, because bind casts the root itself instead of searching for a child,
   * so this field can never be the missing view.
   */
  @NonNull
  public final RelativeLayout rlClass;

  @NonNull
  public final TextView tvClassName;

  private ItemVideoDownloadClassBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout rlClass, @NonNull TextView tvClassName) {
    this.rootView = rootView;
    this.rlClass = rlClass;
    this.tvClassName = tvClassName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVideoDownloadClassBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVideoDownloadClassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so that the root's layout params are built from it; attaching
    // happens separately below, and attachToParent set to true needs a non-null parent because
    // addView is called on it.
    View root = inflater.inflate(R.layout.item_video_download_class, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVideoDownloadClassBinding bind(@NonNull View rootView) {
    // Each required child view is looked up; a missing one breaks out to the error below.
    int id;
    missingId: {
      // Only the text view is searched for, since the root stands in for rlClass; a root that is
      // not a RelativeLayout throws ClassCastException here before any lookup.
      RelativeLayout rlClass = (RelativeLayout) rootView;

      id = R.id.tv_class_name;
      TextView tvClassName = ViewBindings.findChildViewById(rootView, id);
      if (tvClassName == null) {
        break missingId;
      }

      return new ItemVideoDownloadClassBinding((RelativeLayout) rootView, rlClass, tvClassName);
    }
    // id still holds the id that failed, so the message carries its full resource name, such as
    // one ending in tv_class_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
