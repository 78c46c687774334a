/*
 * Binds sh_home_item_topic, a ConstraintLayout root whose four text views are found by bind, with
 * the root also exposed as clItemTopic. inflate creates the tree and hands it to bind, and getRoot
 * returns the same object as clItemTopic.
 */
package com.sytatia.jinzhi.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.sytatia.jinzhi.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ShHomeItemTopicBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView; bind fills it by casting the root, not by a lookup.
   */
  @NonNull
  public final ConstraintLayout clItemTopic;

  @NonNull
  public final TextView tvCurrent;

  @NonNull
  public final TextView tvDoTopic;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTotal;

  private ShHomeItemTopicBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clItemTopic, @NonNull TextView tvCurrent,
      @NonNull TextView tvDoTopic, @NonNull TextView tvTitle, @NonNull TextView tvTotal) {
    this.rootView = rootView;
    this.clItemTopic = clItemTopic;
    this.tvCurrent = tvCurrent;
    this.tvDoTopic = tvDoTopic;
    this.tvTitle = tvTitle;
    this.tvTotal = tvTotal;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShHomeItemTopicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShHomeItemTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent for layout params without attaching; a true attachToParent with a
    // null parent fails in addView.
    View root = inflater.inflate(R.layout.sh_home_item_topic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShHomeItemTopicBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // Assigned before any lookup because the search covers only descendants of rootView, so the
      // root must be taken by cast; a non-ConstraintLayout root throws ClassCastException before
      // any view is searched.
      ConstraintLayout clItemTopic = (ConstraintLayout) rootView;

      id = R.id.tv_current;
      TextView tvCurrent = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrent == null) {
        break missingId;
      }

      id = R.id.tv_do_topic;
      TextView tvDoTopic = ViewBindings.findChildViewById(rootView, id);
      if (tvDoTopic == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_total;
      TextView tvTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvTotal == null) {
        break missingId;
      }

      return new ShHomeItemTopicBinding((ConstraintLayout) rootView, clItemTopic, tvCurrent,
          tvDoTopic, tvTitle, tvTotal);
    }
    // With tv_title absent, tv_current and tv_do_topic have already been found, id equals
    // R.id.tv_title, and only that name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
