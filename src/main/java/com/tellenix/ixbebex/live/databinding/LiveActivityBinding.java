/*
 * Wraps the live_activity layout, holding its FrameLayout root, a fragment container and two image
 * views. Both inflate overloads end in bind, which finds each child by id under the root and
 * builds the object only when all three are found; otherwise it throws.
 */
package com.tellenix.ixbebex.live.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.tellenix.ixbebex.live.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LiveActivityBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final ImageView practiceSmall;

  @NonNull
  public final ImageView teacherEvaluator;

  private LiveActivityBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout fragmentContainer, @NonNull ImageView practiceSmall,
      @NonNull ImageView teacherEvaluator) {
    this.rootView = rootView;
    this.fragmentContainer = fragmentContainer;
    this.practiceSmall = practiceSmall;
    this.teacherEvaluator = teacherEvaluator;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the flag below, so here the parent only supplies layout params.
    View root = inflater.inflate(R.layout.live_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveActivityBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so after a break it holds the first view not found; if
    // fragment_container exists but practice_small is absent, the message names practice_small.
    int id;
    missingId: {
      id = R.id.fragment_container;
      FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.practice_small;
      ImageView practiceSmall = ViewBindings.findChildViewById(rootView, id);
      if (practiceSmall == null) {
        break missingId;
      }

      id = R.id.teacher_evaluator;
      ImageView teacherEvaluator = ViewBindings.findChildViewById(rootView, id);
      if (teacherEvaluator == null) {
        break missingId;
      }

      // The cast requires the layout root to be a FrameLayout; any other root type throws
      // ClassCastException here.
      return new LiveActivityBinding((FrameLayout) rootView, fragmentContainer, practiceSmall,
          teacherEvaluator);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
