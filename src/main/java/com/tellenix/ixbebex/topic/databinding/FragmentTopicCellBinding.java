/*
 * Binds the fragment_topic_cell layout, whose root is a NestedScrollView, to five fields. One of
 * them, scrollView, is the root itself and comes from a cast rather than a lookup. The other four
 * are found beneath the root by id in a fixed order. bind either builds the binding with every
 * field set or throws naming the first missing id.
 */
package com.tellenix.ixbebex.topic.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import com.tellenix.ixbebex.topic.R;
import com.tellenix.ixbebex.topic.TopicWrongIndicatorView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentTopicCellBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ImageView ivGif;

  @NonNull
  public final LinearLayout llTopicMain;

  /**
   * Same object as rootView and getRoot(); bind casts the root rather than searching for it.
   */
  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TopicWrongIndicatorView topicWrongIndicator;

  @NonNull
  public final TextView tvTopic;

  private FragmentTopicCellBinding(@NonNull NestedScrollView rootView, @NonNull ImageView ivGif,
      @NonNull LinearLayout llTopicMain, @NonNull NestedScrollView scrollView,
      @NonNull TopicWrongIndicatorView topicWrongIndicator, @NonNull TextView tvTopic) {
    this.rootView = rootView;
    this.ivGif = ivGif;
    this.llTopicMain = llTopicMain;
    this.scrollView = scrollView;
    this.topicWrongIndicator = topicWrongIndicator;
    this.tvTopic = tvTopic;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTopicCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTopicCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly; the parent must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_topic_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTopicCellBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.iv_gif;
      ImageView ivGif = ViewBindings.findChildViewById(rootView, id);
      if (ivGif == null) {
        break missingId;
      }

      id = R.id.ll_topic_main;
      LinearLayout llTopicMain = ViewBindings.findChildViewById(rootView, id);
      if (llTopicMain == null) {
        break missingId;
      }

      // The scroll view is the root, and findChildViewById searches only beneath the root, so it
      // is taken by cast. No id is set here: a root of another type throws ClassCastException, not
      // the missing-view exception.
      NestedScrollView scrollView = (NestedScrollView) rootView;

      id = R.id.topic_wrong_indicator;
      // The result is cast to TopicWrongIndicatorView on assignment, so a different view class
      // under this id throws ClassCastException.
      TopicWrongIndicatorView topicWrongIndicator = ViewBindings.findChildViewById(rootView, id);
      if (topicWrongIndicator == null) {
        break missingId;
      }

      id = R.id.tv_topic;
      TextView tvTopic = ViewBindings.findChildViewById(rootView, id);
      if (tvTopic == null) {
        break missingId;
      }

      // The root is cast a second time here; scrollView and the first argument are the same
      // object.
      return new FragmentTopicCellBinding((NestedScrollView) rootView, ivGif, llTopicMain,
          scrollView, topicWrongIndicator, tvTopic);
    }
    // Only reached after a break; the id then names whichever lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
