/*
 * Holds references into a layout rooted at a ConstraintLayout: a LinearLayout, two TextViews, an
 * AppCompatImageView, and the root itself under a second name. inflate builds the view tree and
 * hands it to bind. bind resolves the four child ids in order and throws on the first one that is
 * absent; the root-level field needs no lookup.
 */
package com.tellenix.ixbebex.course.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.tellenix.ixbebex.course.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CourseAuditionItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout detailContainer;

  @NonNull
  public final TextView duration;

  @NonNull
  public final AppCompatImageView ivPlayState;

  @NonNull
  public final TextView title;

  /**
   * Points at the same object as rootView, so getRoot() and videoListContainer return the
   * identical view.
   */
  @NonNull
  public final ConstraintLayout videoListContainer;

  private CourseAuditionItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout detailContainer, @NonNull TextView duration,
      @NonNull AppCompatImageView ivPlayState, @NonNull TextView title,
      @NonNull ConstraintLayout videoListContainer) {
    this.rootView = rootView;
    this.detailContainer = detailContainer;
    this.duration = duration;
    this.ivPlayState = ivPlayState;
    this.title = title;
    this.videoListContainer = videoListContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CourseAuditionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CourseAuditionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets the parent supply layout params. Attachment,
    // if requested, happens next through addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.course_audition_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CourseAuditionItemBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the lookup in progress so the code after this block can report which view was
    // absent. For example, a layout lacking iv_play_state produces "Missing required view with ID:
    // " followed by that resource's full name.
    missingId: {
      id = R.id.detail_container;
      LinearLayout detailContainer = ViewBindings.findChildViewById(rootView, id);
      if (detailContainer == null) {
        break missingId;
      }

      id = R.id.duration;
      TextView duration = ViewBindings.findChildViewById(rootView, id);
      if (duration == null) {
        break missingId;
      }

      id = R.id.iv_play_state;
      AppCompatImageView ivPlayState = ViewBindings.findChildViewById(rootView, id);
      if (ivPlayState == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root is taken directly rather than searched for, because
      // ViewBindings.findChildViewById looks only below the given view, never at the view itself.
      ConstraintLayout videoListContainer = (ConstraintLayout) rootView;

      // Both casts of rootView throw ClassCastException if the root is not a ConstraintLayout.
      return new CourseAuditionItemBinding((ConstraintLayout) rootView, detailContainer, duration,
          ivPlayState, title, videoListContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
