/*
 * Gives typed access to the fragment_video_downloading layout, whose root is itself a
 * StateFrameLayout. inflate builds the tree from that layout, and bind wraps its root, exposing it
 * both through getRoot and as changeFaces.
 */
package com.sytatia.escode.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.oblelio.views.StateFrameLayout;
import com.sytatia.escode.R;

import androidx.viewbinding.ViewBinding;

public final class FragmentVideoDownloadingBinding implements ViewBinding {
  @NonNull
  private final StateFrameLayout rootView;

  @NonNull
  public final StateFrameLayout changeFaces;

  private FragmentVideoDownloadingBinding(@NonNull StateFrameLayout rootView,
      @NonNull StateFrameLayout changeFaces) {
    this.rootView = rootView;
    this.changeFaces = changeFaces;
  }

  @Override
  @NonNull
  public StateFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVideoDownloadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVideoDownloadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_video_downloading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVideoDownloadingBinding bind(@NonNull View rootView) {
    // There is no lookup by id that could fail first. Without this check, a null root would cast
    // silently and leave both fields null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // There is no search by id; changeFaces is the root object itself. A root of any other type
    // throws ClassCastException here.
    StateFrameLayout changeFaces = (StateFrameLayout) rootView;

    return new FragmentVideoDownloadingBinding((StateFrameLayout) rootView, changeFaces);
  }
}
