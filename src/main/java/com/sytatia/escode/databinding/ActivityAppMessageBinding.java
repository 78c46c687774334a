/*
 * Binds the activity_app_message layout: inflate builds the tree and bind looks up a
 * ChangingFaces2 view, a RecyclerView and a Toolbar by id, in that order. A full set gives a
 * holder of those views plus the root LinearLayout; the first absent id ends the search and is
 * reported in a NullPointerException.
 */
package com.sytatia.escode.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.oblelio.views.ChangingFaces2;
import com.sytatia.escode.R;

public final class ActivityAppMessageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ChangingFaces2 changeFaces;

  @NonNull
  public final RecyclerView recyclerview;

  /**
   * Filled from R.id.toolbar_setting; the field name is that id in camelCase.
   */
  @NonNull
  public final Toolbar toolbarSetting;

  private ActivityAppMessageBinding(@NonNull LinearLayout rootView,
      @NonNull ChangingFaces2 changeFaces, @NonNull RecyclerView recyclerview,
      @NonNull Toolbar toolbarSetting) {
    this.rootView = rootView;
    this.changeFaces = changeFaces;
    this.recyclerview = recyclerview;
    this.toolbarSetting = toolbarSetting;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAppMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAppMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is the layout's root and any parent only
    // supplies layout params.
    View root = inflater.inflate(R.layout.activity_app_message, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAppMessageBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.changeFaces;
      // Searches rootView's children; a view of a class other than ChangingFaces2 under this id
      // throws ClassCastException rather than breaking out.
      ChangingFaces2 changeFaces = ViewBindings.findChildViewById(rootView, id);
      if (changeFaces == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.toolbar_setting;
      Toolbar toolbarSetting = ViewBindings.findChildViewById(rootView, id);
      if (toolbarSetting == null) {
        break missingId;
      }

      return new ActivityAppMessageBinding((LinearLayout) rootView, changeFaces, recyclerview,
          toolbarSetting);
    }
    // Example: if changeFaces is found but recyclerview is not, toolbar_setting is never looked up
    // and the message names only recyclerview.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
