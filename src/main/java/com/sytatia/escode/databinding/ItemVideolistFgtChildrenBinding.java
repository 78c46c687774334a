/*
 * Wraps the inflated item_videolist_fgt_children layout, a RelativeLayout root holding three
 * TextViews, so callers reach those views through final fields instead of repeated lookups. Both
 * inflate overloads build the view tree and hand it to bind, which resolves every required child
 * before the private constructor runs. A caller that already has the view can call bind directly.
 * The root also fills llVideoListItem, so that field and getRoot refer to one object.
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

public final class ItemVideolistFgtChildrenBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout llVideoListItem;

  @NonNull
  public final TextView tvCentre;

  @NonNull
  public final TextView tvDuration;

  @NonNull
  public final TextView tvStatus;

  private ItemVideolistFgtChildrenBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout llVideoListItem, @NonNull TextView tvCentre,
      @NonNull TextView tvDuration, @NonNull TextView tvStatus) {
    this.rootView = rootView;
    this.llVideoListItem = llVideoListItem;
    this.tvCentre = tvCentre;
    this.tvDuration = tvDuration;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVideolistFgtChildrenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent goes to the inflater only so the root gets layout params suited to that container.
   * Attaching happens separately through addView, so parent must be non-null whenever
   * attachToParent is true.
   */
  @NonNull
  public static ItemVideolistFgtChildrenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_videolist_fgt_children, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVideolistFgtChildrenBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      // No lookup is needed for this field because the root is cast directly; a root that is not a
      // RelativeLayout throws ClassCastException here, before any child is checked.
      RelativeLayout llVideoListItem = (RelativeLayout) rootView;

      id = R.id.tv_centre;
      TextView tvCentre = ViewBindings.findChildViewById(rootView, id);
      if (tvCentre == null) {
        break missingId;
      }

      id = R.id.tv_duration;
      TextView tvDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvDuration == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      return new ItemVideolistFgtChildrenBinding((RelativeLayout) rootView, llVideoListItem,
          tvCentre, tvDuration, tvStatus);
    }
    // If tv_centre is found but tv_duration is not, id still holds R.id.tv_duration, tv_status is
    // never looked up, and the message carries the package-qualified resource name of tv_duration.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
