/*
 * Binds the item_map_viewpager_recycler layout, whose root is a ChangingFaces2 containing a
 * RecyclerView. The root itself is also exposed as cfMapVideo, so the holder carries one looked-up
 * child plus two references to the same root.
 */
package com.sytatia.escode.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.oblelio.views.ChangingFaces2;
import com.sytatia.escode.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemMapViewpagerRecyclerBinding implements ViewBinding {
  @NonNull
  private final ChangingFaces2 rootView;

  /**
   * This field refers to the same object as rootView, which bind assigns from the root cast.
   */
  @NonNull
  public final ChangingFaces2 cfMapVideo;

  @NonNull
  public final RecyclerView rvMapVideo;

  private ItemMapViewpagerRecyclerBinding(@NonNull ChangingFaces2 rootView,
      @NonNull ChangingFaces2 cfMapVideo, @NonNull RecyclerView rvMapVideo) {
    this.rootView = rootView;
    this.cfMapVideo = cfMapVideo;
    this.rvMapVideo = rvMapVideo;
  }

  @Override
  @NonNull
  public ChangingFaces2 getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMapViewpagerRecyclerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMapViewpagerRecyclerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false at inflation, so the view passed to bind is the layout root. A
    // requested attach is done by addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_map_viewpager_recycler, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMapViewpagerRecyclerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The root is cast before any id is assigned. A root of another type throws
      // ClassCastException here, not the missing-view NullPointerException below.
      ChangingFaces2 cfMapVideo = (ChangingFaces2) rootView;

      id = R.id.rv_map_video;
      // rv_map_video is the only child looked up. If it is absent, id still holds its value when
      // the block is left.
      RecyclerView rvMapVideo = ViewBindings.findChildViewById(rootView, id);
      if (rvMapVideo == null) {
        break missingId;
      }

      return new ItemMapViewpagerRecyclerBinding((ChangingFaces2) rootView, cfMapVideo, rvMapVideo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
