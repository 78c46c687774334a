/*
 * Binds the video course screen's layout to typed fields. Either inflate overload builds the tree
 * from R.layout.activity_video_course and passes its root to bind. bind looks up the
 * ChangingFaces2 view, the download area, the tab layout and the pager by ID, and throws if any of
 * them is missing. Once bind returns, every public field holds a view from that one tree.
 */
package com.sytatia.escode.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.viewpager.widget.ViewPager;

import com.oblelio.views.ChangingFaces2;
import com.tellenix.ui.view.MyTabLayout;
import com.sytatia.escode.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityVideoCourseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ChangingFaces2 changeFaces2;

  @NonNull
  public final RelativeLayout ibDownload;

  /**
   * This is the same object as rootView: bind fills it by casting the root, not by searching the
   * children.
   */
  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final MyTabLayout tabLayout;

  @NonNull
  public final ViewPager viewPager;

  private ActivityVideoCourseBinding(@NonNull LinearLayout rootView,
      @NonNull ChangingFaces2 changeFaces2, @NonNull RelativeLayout ibDownload,
      @NonNull LinearLayout llRoot, @NonNull MyTabLayout tabLayout,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.changeFaces2 = changeFaces2;
    this.ibDownload = ibDownload;
    this.llRoot = llRoot;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoCourseBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always uses attachToRoot false, so parent only supplies layout params and any add
    // happens just below; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_video_course, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoCourseBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so on a break it names the first missing view. For example, if
    // tab_layout is absent, the message names tab_layout and view_pager is never searched.
    missingId: {
      id = R.id.changeFaces2;
      ChangingFaces2 changeFaces2 = (ChangingFaces2) ViewBindings.findChildViewById(rootView, id);
      if (changeFaces2 == null) {
        break missingId;
      }

      id = R.id.ib_download;
      RelativeLayout ibDownload = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (ibDownload == null) {
        break missingId;
      }

      LinearLayout llRoot = (LinearLayout) rootView;

      id = R.id.tab_layout;
      MyTabLayout tabLayout = (MyTabLayout) ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = (ViewPager) ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new ActivityVideoCourseBinding((LinearLayout) rootView, changeFaces2, ibDownload,
          llRoot, tabLayout, viewPager);
    }
    // Converts the integer ID into its full resource name so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
