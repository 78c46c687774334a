/*
 * Gives typed access to the fragment_video2 layout: a LinearLayout root with six views found by id
 * beneath it. Both inflate overloads end in bind, which checks the six ids in a fixed order. bind
 * either returns a binding that holds every view or throws a NullPointerException naming the first
 * absent id. The fields are final, so each binding stays tied to the one view tree it was built
 * from.
 */
package com.sytatia.escode.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.oblelio.views.ChangingFaces;
import com.tellenix.ui.view.BaseSwipeRefreshLayout;
import com.sytatia.escode.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentVideo2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final ChangingFaces changeFaces;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final RecyclerView recyclerviewVideo;

  @NonNull
  public final BaseSwipeRefreshLayout refreshLayoutVideo;

  @NonNull
  public final Toolbar toolbar;

  private FragmentVideo2Binding(@NonNull LinearLayout rootView, @NonNull AppBarLayout appbar,
      @NonNull ChangingFaces changeFaces, @NonNull CollapsingToolbarLayout collapsingToolbar,
      @NonNull RecyclerView recyclerviewVideo,
      @NonNull BaseSwipeRefreshLayout refreshLayoutVideo, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.changeFaces = changeFaces;
    this.collapsingToolbar = collapsingToolbar;
    this.recyclerviewVideo = recyclerviewVideo;
    this.refreshLayoutVideo = refreshLayoutVideo;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVideo2Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching; layout params that depend on a parent are not
    // applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVideo2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the returned view is the layout root. The parent, when
    // given, only supplies layout params. A true attachToParent with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_video2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVideo2Binding bind(@NonNull View rootView) {
    // On the first missing child view, id holds its resource id for the error message.
    int id;
    missingId: {
      // Checks run in the order appbar, changeFaces, collapsing_toolbar, recyclerview_video,
      // refresh_layout_video, toolbar. For example, if both the RecyclerView and the toolbar are
      // absent, the message names recyclerview_video, because the block exits at the first null.
      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.changeFaces;
      // In this layout the changeFaces id is typed ChangingFaces, while fragment_video_comment
      // binds the same id as StateFrameLayout. The expected type therefore depends on the layout,
      // and a view of another type throws ClassCastException at this assignment.
      ChangingFaces changeFaces = ViewBindings.findChildViewById(rootView, id);
      if (changeFaces == null) {
        break missingId;
      }

      id = R.id.collapsing_toolbar;
      CollapsingToolbarLayout collapsingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      id = R.id.recyclerview_video;
      RecyclerView recyclerviewVideo = ViewBindings.findChildViewById(rootView, id);
      if (recyclerviewVideo == null) {
        break missingId;
      }

      id = R.id.refresh_layout_video;
      BaseSwipeRefreshLayout refreshLayoutVideo = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayoutVideo == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; a different root type throws ClassCastException.
      return new FragmentVideo2Binding((LinearLayout) rootView, appbar, changeFaces,
          collapsingToolbar, recyclerviewVideo, refreshLayoutVideo, toolbar);
    }
    // This is reached only through a break. getResourceName turns the numeric id into its full
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
