/*
 * Gives typed access to the fragment_video_download_class layout: a RelativeLayout root with a
 * RecyclerView and a StateFrameLayout found by id beneath it. inflate builds the tree and passes
 * its root to bind. bind checks both ids and either returns a binding holding them with the root
 * or throws a NullPointerException whose message carries the resource name of the first absent id.
 */
package com.sytatia.escode.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.oblelio.views.StateFrameLayout;
import com.sytatia.escode.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentVideoDownloadClassBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final StateFrameLayout stateLayout;

  private FragmentVideoDownloadClassBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView recyclerview, @NonNull StateFrameLayout stateLayout) {
    this.rootView = rootView;
    this.recyclerview = recyclerview;
    this.stateLayout = stateLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVideoDownloadClassBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so no parent-derived layout params are
    // applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVideoDownloadClassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the layout root, not the parent, is returned. If
    // attachToParent is true, parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_video_download_class, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVideoDownloadClassBinding bind(@NonNull View rootView) {
    // On the first missing child view, id holds its resource id for the error message.
    int id;
    missingId: {
      // recyclerview is checked before state_layout, so if both are missing the message names
      // recyclerview.
      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.state_layout;
      StateFrameLayout stateLayout = ViewBindings.findChildViewById(rootView, id);
      if (stateLayout == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root; any other root type throws ClassCastException.
      return new FragmentVideoDownloadClassBinding((RelativeLayout) rootView, recyclerview,
          stateLayout);
    }
    // This is reached only through a break, with id still set to the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
