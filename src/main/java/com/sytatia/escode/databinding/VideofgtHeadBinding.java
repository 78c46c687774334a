/*
 * Gives typed, final references to the views of the videofgt_head layout, so callers need no
 * findViewById calls of their own. Both inflate overloads build the view tree and pass it to bind.
 * bind looks up each required child by id, in a fixed order, and either builds the holder or
 * throws, naming the first id it could not find.
 */
package com.sytatia.escode.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.sytatia.escode.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class VideofgtHeadBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout llCourseMap;

  @NonNull
  public final LinearLayout llVideoDownload;

  @NonNull
  public final LinearLayout llVideoPpt;

  @NonNull
  public final LinearLayout llVideofgtTop;

  @NonNull
  public final LinearLayout tikuClockContainer;

  private VideofgtHeadBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout llCourseMap,
      @NonNull LinearLayout llVideoDownload, @NonNull LinearLayout llVideoPpt,
      @NonNull LinearLayout llVideofgtTop, @NonNull LinearLayout tikuClockContainer) {
    this.rootView = rootView;
    this.llCourseMap = llCourseMap;
    this.llVideoDownload = llVideoDownload;
    this.llVideoPpt = llVideoPpt;
    this.llVideofgtTop = llVideofgtTop;
    this.tikuClockContainer = tikuClockContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideofgtHeadBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the new root gets no layout params from a container and is not attached to
    // one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideofgtHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while forcing attach to false lets the inflater build layout params from
    // that parent without adding the view; attaching then depends only on this method's own flag.
    View root = inflater.inflate(R.layout.videofgt_head, parent, false);
    // A true flag needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideofgtHeadBinding bind(@NonNull View rootView) {
    // A failed lookup leaves its id in `id` for the error message below.
    int id;
    missingId: {
      id = R.id.ll_course_map;
      RelativeLayout llCourseMap = ViewBindings.findChildViewById(rootView, id);
      if (llCourseMap == null) {
        break missingId;
      }

      id = R.id.ll_video_download;
      LinearLayout llVideoDownload = ViewBindings.findChildViewById(rootView, id);
      if (llVideoDownload == null) {
        break missingId;
      }

      id = R.id.ll_video_ppt;
      LinearLayout llVideoPpt = ViewBindings.findChildViewById(rootView, id);
      if (llVideoPpt == null) {
        break missingId;
      }

      // The root itself fills this field instead of a child lookup, so llVideofgtTop and getRoot()
      // return the same view. A root that is not a LinearLayout fails this cast with
      // ClassCastException.
      LinearLayout llVideofgtTop = (LinearLayout) rootView;

      id = R.id.tiku_clock_container;
      LinearLayout tikuClockContainer = ViewBindings.findChildViewById(rootView, id);
      if (tikuClockContainer == null) {
        break missingId;
      }

      return new VideofgtHeadBinding((LinearLayout) rootView, llCourseMap, llVideoDownload,
          llVideoPpt, llVideofgtTop, tikuClockContainer);
    }
    // getResourceName turns the int id into a readable name; for example, if only
    // tiku_clock_container is absent, the message ends in id/tiku_clock_container.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
