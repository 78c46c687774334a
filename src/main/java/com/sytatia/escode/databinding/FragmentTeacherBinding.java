/*
 * Gives typed access to the fragment_teacher layout, whose root is itself a RecyclerView. inflate
 * builds the tree from that layout and bind wraps its root, which is exposed both through getRoot
 * and as rcvBottom.
 */
package com.sytatia.escode.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.sytatia.escode.R;

import androidx.viewbinding.ViewBinding;

public final class FragmentTeacherBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView rcvBottom;

  private FragmentTeacherBinding(@NonNull RecyclerView rootView, @NonNull RecyclerView rcvBottom) {
    this.rootView = rootView;
    this.rcvBottom = rcvBottom;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTeacherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTeacherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_teacher, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTeacherBinding bind(@NonNull View rootView) {
    // There is no lookup by id that could fail first. Without this check, a null root would cast
    // without error and yield a binding whose fields are null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // rcvBottom is the same object as the root. A root of any other type throws ClassCastException
    // here.
    RecyclerView rcvBottom = (RecyclerView) rootView;

    return new FragmentTeacherBinding((RecyclerView) rootView, rcvBottom);
  }
}
