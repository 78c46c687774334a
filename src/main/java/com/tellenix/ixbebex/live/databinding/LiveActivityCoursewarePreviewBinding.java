/*
 * Wraps the live_activity_courseware_preview layout: a ConstraintLayout root with two image views,
 * a StateBarPlaceHolder and a ViewPager2. Both inflate overloads end in bind, which looks up the
 * four children in a fixed order and builds the object only when every lookup succeeds, so callers
 * never get a binding with a null field.
 */
package com.tellenix.ixbebex.live.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.tellenix.view.StateBarPlaceHolder;
import com.tellenix.ixbebex.live.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LiveActivityCoursewarePreviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView liveTitle;

  @NonNull
  public final ImageView rotateScreen;

  @NonNull
  public final StateBarPlaceHolder stateBar;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Private, so bind is the only path to an instance and each field has passed a null check first.
   */
  private LiveActivityCoursewarePreviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView liveTitle, @NonNull ImageView rotateScreen,
      @NonNull StateBarPlaceHolder stateBar, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.liveTitle = liveTitle;
    this.rotateScreen = rotateScreen;
    this.stateBar = stateBar;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveActivityCoursewarePreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveActivityCoursewarePreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, is used only for layout params here; attachment happens separately
    // below.
    View root = inflater.inflate(R.layout.live_activity_courseware_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveActivityCoursewarePreviewBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets any failed lookup jump straight to the shared error path with id
    // still holding the missing view's id; for example, a layout lacking view_pager passes three
    // checks and fails on the fourth.
    missingId: {
      id = R.id.live_title;
      ImageView liveTitle = ViewBindings.findChildViewById(rootView, id);
      if (liveTitle == null) {
        break missingId;
      }

      id = R.id.rotate_screen;
      ImageView rotateScreen = ViewBindings.findChildViewById(rootView, id);
      if (rotateScreen == null) {
        break missingId;
      }

      id = R.id.state_bar;
      StateBarPlaceHolder stateBar = ViewBindings.findChildViewById(rootView, id);
      if (stateBar == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new LiveActivityCoursewarePreviewBinding((ConstraintLayout) rootView, liveTitle,
          rotateScreen, stateBar, viewPager);
    }
    // getResourceName gives the id's readable package:type/entry name, so the exception names the
    // view rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
