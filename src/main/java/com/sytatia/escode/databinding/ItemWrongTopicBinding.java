/*
 * Provides typed access to item_wrong_topic, a RelativeLayout root containing an ImageView and two
 * TextViews. Both inflate overloads produce the view tree and pass it to bind. bind checks the
 * three child ids in order, throws on the first one missing, and builds the binding only when all
 * are found. wrongItemContainer is the root cast to RelativeLayout, the same object getRoot
 * returns.
 */
package com.sytatia.escode.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.sytatia.escode.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemWrongTopicBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout wrongItemContainer;

  @NonNull
  public final ImageView wrongLockImg;

  @NonNull
  public final TextView wrongLockState;

  @NonNull
  public final TextView wrongRateTitle;

  private ItemWrongTopicBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout wrongItemContainer, @NonNull ImageView wrongLockImg,
      @NonNull TextView wrongLockState, @NonNull TextView wrongRateTitle) {
    this.rootView = rootView;
    this.wrongItemContainer = wrongItemContainer;
    this.wrongLockImg = wrongLockImg;
    this.wrongLockState = wrongLockState;
    this.wrongRateTitle = wrongRateTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Creates a detached instance: with a null parent, no container layout params are applied, and
   * the caller decides where to add getRoot().
   */
  @NonNull
  public static ItemWrongTopicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWrongTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_wrong_topic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWrongTopicBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      // The cast comes before any lookup, so a root of the wrong type raises ClassCastException
      // before a missing child could be reported.
      RelativeLayout wrongItemContainer = (RelativeLayout) rootView;

      id = R.id.wrongLockImg;
      ImageView wrongLockImg = ViewBindings.findChildViewById(rootView, id);
      if (wrongLockImg == null) {
        break missingId;
      }

      id = R.id.wrongLockState;
      TextView wrongLockState = ViewBindings.findChildViewById(rootView, id);
      if (wrongLockState == null) {
        break missingId;
      }

      id = R.id.wrongRateTitle;
      TextView wrongRateTitle = ViewBindings.findChildViewById(rootView, id);
      if (wrongRateTitle == null) {
        break missingId;
      }

      return new ItemWrongTopicBinding((RelativeLayout) rootView, wrongItemContainer, wrongLockImg,
          wrongLockState, wrongRateTitle);
    }
    // If wrongLockImg is found but wrongLockState is missing, the message names wrongLockState,
    // spelled in the same camel case as the id, and wrongRateTitle is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
