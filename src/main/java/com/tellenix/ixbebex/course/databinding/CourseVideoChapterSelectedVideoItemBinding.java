/*
 * Binds one row of the selected-video list: inflate builds
 * R.layout.course_video_chapter_selected_video_item and bind looks up the row's children by ID.
 * The root LinearLayout is stored twice, as the view returned by getRoot and as llVideoListItem,
 * so both refer to the same view.
 */
package com.tellenix.ixbebex.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tellenix.ixbebex.course.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CourseVideoChapterSelectedVideoItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView checkBox;

  @NonNull
  public final TextView duration;

  @NonNull
  public final LinearLayout llVideoListItem;

  @NonNull
  public final TextView status;

  @NonNull
  public final TextView title;

  private CourseVideoChapterSelectedVideoItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView checkBox, @NonNull TextView duration, @NonNull LinearLayout llVideoListItem,
      @NonNull TextView status, @NonNull TextView title) {
    this.rootView = rootView;
    this.checkBox = checkBox;
    this.duration = duration;
    this.llVideoListItem = llVideoListItem;
    this.status = status;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CourseVideoChapterSelectedVideoItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CourseVideoChapterSelectedVideoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false lets the inflater build the root's layout params
    // from it. Keep attachToParent false when another component, such as a RecyclerView adapter,
    // adds the row itself, since a view can have only one parent.
    View root = inflater.inflate(R.layout.course_video_chapter_selected_video_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CourseVideoChapterSelectedVideoItemBinding bind(@NonNull View rootView) {
    // Holds the ID being looked up so the exception below can name it.
    int id;
    missingId: {
      id = R.id.check_box;
      ImageView checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.duration;
      TextView duration = ViewBindings.findChildViewById(rootView, id);
      if (duration == null) {
        break missingId;
      }

      // llVideoListItem is the root itself, not a child lookup, so it can never be missing; the
      // cast requires rootView to be a LinearLayout.
      LinearLayout llVideoListItem = (LinearLayout) rootView;

      id = R.id.status;
      TextView status = ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new CourseVideoChapterSelectedVideoItemBinding((LinearLayout) rootView, checkBox,
          duration, llVideoListItem, status, title);
    }
    // For example, if status is absent but check_box and duration exist, id still holds
    // R.id.status here and the message ends with id/status.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
