/*
 * Gives typed access to the content_teachcast layout, whose CoordinatorLayout root holds an
 * AppBarLayout, a CollapsingToolbarLayout, a ChangingFaces view, a RecyclerView and two text
 * views. inflate creates the tree and hands its root to bind. bind resolves six children by id in
 * order and throws a NullPointerException naming the first one missing. The root also fills
 * llContent, so a successful bind sets seven public fields, each non-null.
 */
package com.sytatia.escode.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.oblelio.views.ChangingFaces;
import com.tellenix.ui.view.PressAlphaTextView;
import com.sytatia.escode.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ContentTeachcastBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  /**
   * Typed ChangingFaces, so bind casts the view found under R.id.changeFaces to that class. A
   * different class under that id causes a ClassCastException.
   */
  @NonNull
  public final ChangingFaces changeFaces;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  /**
   * Not found by id: bind stores the CoordinatorLayout root here, the same object getRoot()
   * returns.
   */
  @NonNull
  public final CoordinatorLayout llContent;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final PressAlphaTextView tvLookHistory;

  @NonNull
  public final TextView tvTitle;

  private ContentTeachcastBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull ChangingFaces changeFaces,
      @NonNull CollapsingToolbarLayout collapsingToolbar, @NonNull CoordinatorLayout llContent,
      @NonNull RecyclerView recyclerview, @NonNull PressAlphaTextView tvLookHistory,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.changeFaces = changeFaces;
    this.collapsingToolbar = collapsingToolbar;
    this.llContent = llContent;
    this.recyclerview = recyclerview;
    this.tvLookHistory = tvLookHistory;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentTeachcastBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the view with no parent, leaving layout params and placement to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentTeachcastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so a given parent only supplies layout params. The addView below
    // attaches on request, and it needs parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.content_teachcast, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentTeachcastBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, so a missing view is reported by name.
    int id;
    missingId: {
      id = R.id.appbar;
      // Each lookup searches beneath rootView, and a null result breaks out to the error path with
      // id still set to this entry.
      AppBarLayout appbar = (AppBarLayout) ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.changeFaces;
      ChangingFaces changeFaces = (ChangingFaces) ViewBindings.findChildViewById(rootView, id);
      if (changeFaces == null) {
        break missingId;
      }

      id = R.id.collapsing_toolbar;
      CollapsingToolbarLayout collapsingToolbar = (CollapsingToolbarLayout) ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      // The root must be a CoordinatorLayout. This cast runs after three lookups have passed, so a
      // wrong root type throws ClassCastException here.
      CoordinatorLayout llContent = (CoordinatorLayout) rootView;

      id = R.id.recyclerview;
      RecyclerView recyclerview = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.tv_look_history;
      PressAlphaTextView tvLookHistory = (PressAlphaTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvLookHistory == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed, so no field of the returned binding is null.
      return new ContentTeachcastBinding((CoordinatorLayout) rootView, appbar, changeFaces,
          collapsingToolbar, llContent, recyclerview, tvLookHistory, tvTitle);
    }
    // For example, if tv_look_history is absent but every earlier view exists, id is
    // R.id.tv_look_history, and the exception message ends with that resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
