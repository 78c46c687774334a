/*
 * Wraps an inflated layout whose root is a LinearLayout and exposes its player view, list and
 * title bar as non-null fields. Both inflate overloads lead into bind, which looks up each child
 * by id. It either builds the holder or throws naming the first id it could not find, so a
 * returned instance has every field set.
 */
package com.tellenix.ixbebex.course.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.tellenix.ui.dialog.BottomDialogTitleBar;
import com.tellenix.ixbebex.course.R;

import oblelio.android.cvplayer.CVSmallWindowPlayerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CourseAuditionDialogBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot, which narrows the ViewBinding return type to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CVSmallWindowPlayerView playerView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final BottomDialogTitleBar titleBar;

  private CourseAuditionDialogBinding(@NonNull LinearLayout rootView,
      @NonNull CVSmallWindowPlayerView playerView, @NonNull RecyclerView recyclerView,
      @NonNull BottomDialogTitleBar titleBar) {
    this.rootView = rootView;
    this.playerView = playerView;
    this.recyclerView = recyclerView;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CourseAuditionDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CourseAuditionDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed with attachToRoot false, so the inflater can take layout params from it
    // without adding the view.
    View root = inflater.inflate(R.layout.course_audition_dialog, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CourseAuditionDialogBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so a break leaves id holding the missing one. If
    // player_view is found but recycler_view is not, the message names recycler_view and title_bar
    // is never searched.
    missingId: {
      id = R.id.player_view;
      CVSmallWindowPlayerView playerView = ViewBindings.findChildViewById(rootView, id);
      if (playerView == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.title_bar;
      BottomDialogTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a LinearLayout.
      return new CourseAuditionDialogBinding((LinearLayout) rootView, playerView, recyclerView,
          titleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
