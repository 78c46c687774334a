/*
 * Binds the video download activity layout: inflate builds
 * R.layout.course_video_download_activity, and bind finds each required child by ID. bind returns
 * a binding only when all of them are present. The root is exposed through getRoot as a
 * LinearLayout, and no field aliases it.
 */
package com.tellenix.ixbebex.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.viewpager2.widget.ViewPager2;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tellenix.view.HorizontalSelectionView;
import com.tellenix.view.TitleBar;
import com.tellenix.ixbebex.course.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CourseVideoDownloadActivityBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot so the ViewBinding interface returns the typed root.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout rlFreeSpace;

  @NonNull
  public final HorizontalSelectionView selection;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final ViewPager2 viewPager;

  private CourseVideoDownloadActivityBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout rlFreeSpace, @NonNull HorizontalSelectionView selection,
      @NonNull TitleBar titleBar, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.rlFreeSpace = rlFreeSpace;
    this.selection = selection;
    this.titleBar = titleBar;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CourseVideoDownloadActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach; the three-argument overload holds the attach
    // rules.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CourseVideoDownloadActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so the returned view is the layout root. When attachToParent is
    // true the root is added afterwards, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.course_video_download_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CourseVideoDownloadActivityBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The lookup order decides which ID is reported when more than one is absent: rl_free_space
      // is checked first and view_pager last.
      id = R.id.rl_free_space;
      RelativeLayout rlFreeSpace = ViewBindings.findChildViewById(rootView, id);
      if (rlFreeSpace == null) {
        break missingId;
      }

      id = R.id.selection;
      HorizontalSelectionView selection = ViewBindings.findChildViewById(rootView, id);
      if (selection == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded; the LinearLayout cast throws
      // ClassCastException if the layout's root has another type.
      return new CourseVideoDownloadActivityBinding((LinearLayout) rootView, rlFreeSpace,
          selection, titleBar, viewPager);
    }
    // Turns the numeric id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
