/*
 * Wraps the tiku_fragment_vip_topic layout, a StateFrameLayout root with one
 * ExpandableRecyclerView child. Both inflate overloads pass the inflated root to bind. bind casts
 * the root, looks up topic_recycler_view and throws a NullPointerException naming it when absent.
 */
package com.tellenix.ixbebex.topic.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.oblelio.views.StateFrameLayout;
import com.tellenix.ixbebex.topic.R;

import oblelio.android.expandablerecyclerview.ExpandableRecyclerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class TikuFragmentVipTopicBinding implements ViewBinding {
  @NonNull
  private final StateFrameLayout rootView;

  /**
   * Holds the same view as rootView, since bind passes the root for both constructor arguments.
   */
  @NonNull
  public final StateFrameLayout stateFrameLayout;

  @NonNull
  public final ExpandableRecyclerView topicRecyclerView;

  private TikuFragmentVipTopicBinding(@NonNull StateFrameLayout rootView,
      @NonNull StateFrameLayout stateFrameLayout,
      @NonNull ExpandableRecyclerView topicRecyclerView) {
    this.rootView = rootView;
    this.stateFrameLayout = stateFrameLayout;
    this.topicRecyclerView = topicRecyclerView;
  }

  @NonNull
  @Override
  public StateFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TikuFragmentVipTopicBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent. Callers attach getRoot() themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TikuFragmentVipTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root. Manual attaching below
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.tiku_fragment_vip_topic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TikuFragmentVipTopicBinding bind(@NonNull View rootView) {
    // The ID of the last lookup is kept so a missing view can be reported by name.
    int id;
    missingId: {
      // The root is used as the state frame layout directly. A root of a different type fails this
      // cast with ClassCastException before any ID is recorded.
      StateFrameLayout stateFrameLayout = (StateFrameLayout) rootView;

      id = R.id.topic_recycler_view;
      // As the only lookup that can break out of the block, this makes topic_recycler_view the
      // only name a missing-view message from here can carry.
      ExpandableRecyclerView topicRecyclerView = (ExpandableRecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (topicRecyclerView == null) {
        break missingId;
      }

      return new TikuFragmentVipTopicBinding((StateFrameLayout) rootView, stateFrameLayout,
          topicRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
