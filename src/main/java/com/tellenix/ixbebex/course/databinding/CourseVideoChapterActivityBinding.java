/*
 * Wraps the course video chapter screen's layout. inflate builds the view tree from
 * R.layout.course_video_chapter_activity and passes it to bind. bind looks up each required child
 * by ID and stores it in a public final field, so callers reach the views without repeated
 * lookups. The root is a HideInputMethodFrameLayout that is also exposed as hideInputMethod. bind
 * either returns a fully populated instance or throws; it never yields partial fields.
 */
package com.tellenix.ixbebex.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewpager2.widget.ViewPager2;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tellenix.contract.widget.HideInputMethodFrameLayout;
import com.tellenix.view.pagestate.PageStateView;
import com.tellenix.ixbebex.course.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Instances come only from bind, so every public field is non-null once constructed.
 */
public final class CourseVideoChapterActivityBinding implements ViewBinding {
  @NonNull
  private final HideInputMethodFrameLayout rootView;

  @NonNull
  public final FrameLayout bottomContainer;

  @NonNull
  public final HideInputMethodFrameLayout hideInputMethod;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final PageStateView pageState;

  @NonNull
  public final MagicIndicator tabLayout;

  @NonNull
  public final FrameLayout videoContainer;

  @NonNull
  public final ViewPager2 viewPager;

  private CourseVideoChapterActivityBinding(@NonNull HideInputMethodFrameLayout rootView,
      @NonNull FrameLayout bottomContainer, @NonNull HideInputMethodFrameLayout hideInputMethod,
      @NonNull ImageView ivBack, @NonNull LinearLayout llRoot, @NonNull PageStateView pageState,
      @NonNull MagicIndicator tabLayout, @NonNull FrameLayout videoContainer,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.bottomContainer = bottomContainer;
    this.hideInputMethod = hideInputMethod;
    this.ivBack = ivBack;
    this.llRoot = llRoot;
    this.pageState = pageState;
    this.tabLayout = tabLayout;
    this.videoContainer = videoContainer;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public HideInputMethodFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CourseVideoChapterActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CourseVideoChapterActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is always inflated with attach set to false, so the parent only supplies layout
    // params. Attaching is done explicitly next, which keeps the returned view the inflated root
    // rather than the parent.
    View root = inflater.inflate(R.layout.course_video_chapter_activity, parent, false);
    // attachToParent true needs a non-null parent; with a null parent, addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CourseVideoChapterActivityBinding bind(@NonNull View rootView) {
    // id is set before each lookup so that, on a break, it names the view that was not found.
    int id;
    // Labeled block: any failed lookup breaks out to the throwing code below, and the only normal
    // exit from the block is the return.
    missingId: {
      id = R.id.bottom_container;
      FrameLayout bottomContainer = ViewBindings.findChildViewById(rootView, id);
      if (bottomContainer == null) {
        break missingId;
      }

      // This field takes the root itself rather than a looked-up child, so rootView must be a
      // HideInputMethodFrameLayout or the cast throws ClassCastException.
      HideInputMethodFrameLayout hideInputMethod = (HideInputMethodFrameLayout) rootView;

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ll_root;
      LinearLayout llRoot = ViewBindings.findChildViewById(rootView, id);
      if (llRoot == null) {
        break missingId;
      }

      id = R.id.page_state;
      PageStateView pageState = ViewBindings.findChildViewById(rootView, id);
      if (pageState == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      MagicIndicator tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.video_container;
      FrameLayout videoContainer = ViewBindings.findChildViewById(rootView, id);
      if (videoContainer == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new CourseVideoChapterActivityBinding((HideInputMethodFrameLayout) rootView,
          bottomContainer, hideInputMethod, ivBack, llRoot, pageState, tabLayout, videoContainer,
          viewPager);
    }
    // getResourceName gives the full package:type/entry name, e.g. one ending in
    // id/bottom_container if the first lookup failed. The first absent ID in lookup order is the
    // one reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
