/*
 * Wraps the item_map_class_base layout, a RelativeLayout with one required child, iv_audition.
 * inflate creates the tree and delegates to bind, which either returns a holder with both views
 * set or throws when the image is missing.
 */
package com.sytatia.escode.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.sytatia.escode.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemMapClassBaseBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivAudition;

  /**
   * Private; bind calls it only after iv_audition has been found.
   */
  private ItemMapClassBaseBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivAudition) {
    this.rootView = rootView;
    this.ivAudition = ivAudition;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMapClassBaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMapClassBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached, then adds the root to parent only when asked; a null parent with
    // attachToParent true would throw.
    View root = inflater.inflate(R.layout.item_map_class_base, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMapClassBaseBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // With a single lookup, the only id a break can report is iv_audition.
    missingId: {
      id = R.id.iv_audition;
      ImageView ivAudition = ViewBindings.findChildViewById(rootView, id);
      if (ivAudition == null) {
        break missingId;
      }

      // The cast needs the layout root to be a RelativeLayout.
      return new ItemMapClassBaseBinding((RelativeLayout) rootView, ivAudition);
    }
    // Resolves the id to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
