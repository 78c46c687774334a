/*
 * Wraps the tiku_fragment_chapter_practice layout, whose root is itself a StateFrameLayout holding
 * an ExpandableRecyclerView. Both inflate overloads end in bind, which casts the root and looks up
 * the one child by ID. bind throws a NullPointerException naming topic_recycler_view if that child
 * is absent.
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

public final class TikuFragmentChapterPracticeBinding implements ViewBinding {
  @NonNull
  private final StateFrameLayout rootView;

  /**
   * The same object as rootView, because bind passes the root view for both arguments, so state
   * calls here act on the root.
   */
  @NonNull
  public final StateFrameLayout stateFrameLayout;

  @NonNull
  public final ExpandableRecyclerView topicRecyclerView;

  private TikuFragmentChapterPracticeBinding(@NonNull StateFrameLayout rootView,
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
  public static TikuFragmentChapterPracticeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller adds the returned root where
    // needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TikuFragmentChapterPracticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the layout root itself. Attaching is done by hand
    // below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.tiku_fragment_chapter_practice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TikuFragmentChapterPracticeBinding bind(@NonNull View rootView) {
    // The ID of the last lookup is kept so a missing view can be reported by name.
    int id;
    missingId: {
      // The root is taken as the state frame layout instead of being looked up. A root of another
      // type fails this cast with ClassCastException before id is set.
      StateFrameLayout stateFrameLayout = (StateFrameLayout) rootView;

      // This is the only lookup that can break out, so a missing-view message from this bind
      // always names topic_recycler_view.
      id = R.id.topic_recycler_view;
      ExpandableRecyclerView topicRecyclerView = (ExpandableRecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (topicRecyclerView == null) {
        break missingId;
      }

      // rootView is cast a second time for the root field. Both fields therefore refer to one
      // view.
      return new TikuFragmentChapterPracticeBinding((StateFrameLayout) rootView, stateFrameLayout,
          topicRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
