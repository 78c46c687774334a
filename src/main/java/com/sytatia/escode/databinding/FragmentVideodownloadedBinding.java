/*
 * Gives typed access to the fragment_videodownloaded layout, whose root is itself a ChangingFaces
 * view. inflate builds the tree, and bind wraps that root, which is reachable both through getRoot
 * and as changeFaces.
 */
package com.sytatia.escode.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.oblelio.views.ChangingFaces;
import com.sytatia.escode.R;

import androidx.viewbinding.ViewBinding;

public final class FragmentVideodownloadedBinding implements ViewBinding {
  @NonNull
  private final ChangingFaces rootView;

  @NonNull
  public final ChangingFaces changeFaces;

  private FragmentVideodownloadedBinding(@NonNull ChangingFaces rootView,
      @NonNull ChangingFaces changeFaces) {
    this.rootView = rootView;
    this.changeFaces = changeFaces;
  }

  @Override
  @NonNull
  public ChangingFaces getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVideodownloadedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVideodownloadedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_videodownloaded, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVideodownloadedBinding bind(@NonNull View rootView) {
    // A null cast raises no error. Without this check, a null root would produce a binding with
    // null fields instead of failing here.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // changeFaces and the root are the same object. A root of any other type throws
    // ClassCastException at this cast.
    ChangingFaces changeFaces = (ChangingFaces) rootView;

    return new FragmentVideodownloadedBinding((ChangingFaces) rootView, changeFaces);
  }
}
