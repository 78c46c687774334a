/*
 * Binds the select-download screen to typed fields. The root here is a RelativeLayout, not the
 * LinearLayout the other bindings use. inflate builds R.layout.activity_video_select_download and
 * passes it to bind. bind finds seven child views in a fixed order and stops at the first missing
 * one with an exception naming it. A returned binding therefore has every field set, all from the
 * same inflated tree.
 */
package com.sytatia.escode.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.RelativeLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.tellenix.ui.view.PressAlphaTextView;
import com.sytatia.escode.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityVideoSelectDownloadBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ExpandableListView expandablelistview;

  @NonNull
  public final RelativeLayout rlFreeSpace;

  @NonNull
  public final Space spaceCenter;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final PressAlphaTextView tvDownloadManager;

  @NonNull
  public final TextView tvFreeSpace;

  @NonNull
  public final TextView tvSelectDefinition;

  private ActivityVideoSelectDownloadBinding(@NonNull RelativeLayout rootView,
      @NonNull ExpandableListView expandablelistview, @NonNull RelativeLayout rlFreeSpace,
      @NonNull Space spaceCenter, @NonNull Toolbar toolbar,
      @NonNull PressAlphaTextView tvDownloadManager, @NonNull TextView tvFreeSpace,
      @NonNull TextView tvSelectDefinition) {
    this.rootView = rootView;
    this.expandablelistview = expandablelistview;
    this.rlFreeSpace = rlFreeSpace;
    this.spaceCenter = spaceCenter;
    this.toolbar = toolbar;
    this.tvDownloadManager = tvDownloadManager;
    this.tvFreeSpace = tvFreeSpace;
    this.tvSelectDefinition = tvSelectDefinition;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoSelectDownloadBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root without a parent and without parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoSelectDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here whatever attachToParent says; the explicit addView below does the
    // attaching. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_video_select_download, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoSelectDownloadBinding bind(@NonNull View rootView) {
    int id;
    // A labeled block lets any failed lookup jump straight to the error path. For example, a
    // missing toolbar leaves id at R.id.toolbar and skips the last three lookups.
    missingId: {
      id = R.id.expandablelistview;
      ExpandableListView expandablelistview =
          (ExpandableListView) ViewBindings.findChildViewById(rootView, id);
      if (expandablelistview == null) {
        break missingId;
      }

      id = R.id.rl_free_space;
      RelativeLayout rlFreeSpace = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlFreeSpace == null) {
        break missingId;
      }

      // Space is also bound by ID, so an ID kept in the layout only for positioning must still
      // exist, or binding fails.
      id = R.id.space_center;
      Space spaceCenter = (Space) ViewBindings.findChildViewById(rootView, id);
      if (spaceCenter == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_download_manager;
      // A view found under this ID that is not a PressAlphaTextView causes a ClassCastException,
      // not the missing-view exception.
      PressAlphaTextView tvDownloadManager =
          (PressAlphaTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDownloadManager == null) {
        break missingId;
      }

      id = R.id.tv_free_space;
      TextView tvFreeSpace = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvFreeSpace == null) {
        break missingId;
      }

      id = R.id.tv_select_definition;
      TextView tvSelectDefinition = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSelectDefinition == null) {
        break missingId;
      }

      // The root cast requires the layout's top element to be a RelativeLayout.
      return new ActivityVideoSelectDownloadBinding((RelativeLayout) rootView, expandablelistview,
          rlFreeSpace, spaceCenter, toolbar, tvDownloadManager, tvFreeSpace, tvSelectDefinition);
    }
    // id still holds the failed lookup's ID here, so the resource name identifies exactly which
    // view was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
