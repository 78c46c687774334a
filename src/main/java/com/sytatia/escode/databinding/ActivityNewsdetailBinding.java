/*
 * Holds the five required child views of the activity_newsdetail layout, plus its LinearLayout
 * root, as final typed fields. The views are a ChangingFaces2 view, a FrameLayout, a bottom
 * LinearLayout, a Toolbar and a comment-count TextView. Both inflate overloads inflate the layout
 * and pass its root to bind. bind checks the views by id in field order and either builds the
 * binding or throws, naming the first missing id.
 */
package com.sytatia.escode.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.oblelio.views.ChangingFaces2;
import com.sytatia.escode.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityNewsdetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ChangingFaces2 changeFace;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvCommentsCount;

  /**
   * Private, so every instance passes through bind's null checks first.
   */
  private ActivityNewsdetailBinding(@NonNull LinearLayout rootView,
      @NonNull ChangingFaces2 changeFace, @NonNull FrameLayout frameLayout,
      @NonNull LinearLayout llBottom, @NonNull Toolbar toolbar, @NonNull TextView tvCommentsCount) {
    this.rootView = rootView;
    this.changeFace = changeFace;
    this.frameLayout = frameLayout;
    this.llBottom = llBottom;
    this.toolbar = toolbar;
    this.tvCommentsCount = tvCommentsCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewsdetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewsdetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attachToParent is true. The explicit addView below does the
    // attaching, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_newsdetail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewsdetailBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id for the error below.
    int id;
    // With five lookups in a fixed order, a layout lacking only tv_comments_count passes four
    // checks and then fails on the fifth, so the error names tv_comments_count.
    missingId: {
      id = R.id.change_face;
      ChangingFaces2 changeFace = (ChangingFaces2) ViewBindings.findChildViewById(rootView, id);
      if (changeFace == null) {
        break missingId;
      }

      id = R.id.frame_layout;
      FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_comments_count;
      TextView tvCommentsCount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCommentsCount == null) {
        break missingId;
      }

      // The root is cast, not searched for, so the layout's top-level view must be a LinearLayout.
      return new ActivityNewsdetailBinding((LinearLayout) rootView, changeFace, frameLayout,
          llBottom, toolbar, tvCommentsCount);
    }
    // Turns the failing numeric id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
