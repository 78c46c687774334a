/*
 * Wraps the video_class_fragment layout, whose root is a custom frame layout that also serves as
 * the hideInputMethod field. It exposes a back image, a download area, a chapter name text, a tab
 * layout with a ViewPager, a state frame layout, a fragment container and two linear layouts. Both
 * inflate overloads route into bind, which resolves the eight child views in order and aliases the
 * root. Only then does bind build the binding through the private constructor. A missing child
 * stops the lookup and becomes an exception naming that id.
 */
package com.sytatia.escode.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.oblelio.views.StateFrameLayout;
import com.tellenix.contract.widget.HideInputMethodFrameLayout;
import com.tellenix.ui.view.MyTabLayout;
import com.sytatia.escode.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class VideoClassFragmentBinding implements ViewBinding {
  @NonNull
  private final HideInputMethodFrameLayout rootView;

  @NonNull
  public final TextView chapterNameText;

  @NonNull
  public final FrameLayout fragmentLayout;

  /**
   * Refers to the same view as rootView, so changes through either field affect one object.
   */
  @NonNull
  public final HideInputMethodFrameLayout hideInputMethod;

  @NonNull
  public final RelativeLayout ibDownload;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final StateFrameLayout stateFrameLayout;

  @NonNull
  public final MyTabLayout tabLayout;

  @NonNull
  public final ViewPager viewPager;

  private VideoClassFragmentBinding(@NonNull HideInputMethodFrameLayout rootView,
      @NonNull TextView chapterNameText, @NonNull FrameLayout fragmentLayout,
      @NonNull HideInputMethodFrameLayout hideInputMethod, @NonNull RelativeLayout ibDownload,
      @NonNull ImageView ivBack, @NonNull LinearLayout llRoot, @NonNull LinearLayout llTop,
      @NonNull StateFrameLayout stateFrameLayout, @NonNull MyTabLayout tabLayout,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.chapterNameText = chapterNameText;
    this.fragmentLayout = fragmentLayout;
    this.hideInputMethod = hideInputMethod;
    this.ibDownload = ibDownload;
    this.ivBack = ivBack;
    this.llRoot = llRoot;
    this.llTop = llTop;
    this.stateFrameLayout = stateFrameLayout;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public HideInputMethodFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoClassFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoClassFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. Attaching is done after inflation so bind receives
    // the layout root, and a true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.video_class_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoClassFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.chapterNameText;
      TextView chapterNameText = ViewBindings.findChildViewById(rootView, id);
      if (chapterNameText == null) {
        break missingId;
      }

      id = R.id.fragment_layout;
      FrameLayout fragmentLayout = ViewBindings.findChildViewById(rootView, id);
      if (fragmentLayout == null) {
        break missingId;
      }

      // The root is taken by cast instead of by id lookup, so this step never jumps to the error
      // path. It can only fail with ClassCastException on a root of another type, and the next
      // possible failure reports ib_download or a later id.
      HideInputMethodFrameLayout hideInputMethod = (HideInputMethodFrameLayout) rootView;

      id = R.id.ib_download;
      RelativeLayout ibDownload = ViewBindings.findChildViewById(rootView, id);
      if (ibDownload == null) {
        break missingId;
      }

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

      id = R.id.ll_top;
      LinearLayout llTop = ViewBindings.findChildViewById(rootView, id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.state_frame_layout;
      StateFrameLayout stateFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (stateFrameLayout == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      MyTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      // view_pager is checked last, so its absence is reported only when the seven views before it
      // were all found.
      id = R.id.view_pager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new VideoClassFragmentBinding((HideInputMethodFrameLayout) rootView, chapterNameText,
          fragmentLayout, hideInputMethod, ibDownload, ivBack, llRoot, llTop, stateFrameLayout,
          tabLayout, viewPager);
    }
    // For example, with ll_top missing the message carries the full resource name of ll_top, and
    // state_frame_layout, tab_layout and view_pager are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
