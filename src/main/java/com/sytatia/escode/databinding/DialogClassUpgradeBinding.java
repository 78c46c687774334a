/*
 * Binds the class upgrade dialog layout: a RelativeLayout root with nine children, among them two
 * RecyclerViews and a scroll view. inflate creates the tree and passes it to bind, which resolves
 * every child by ID in a fixed order. The binding is built only when every lookup succeeds; the
 * first absent ID stops the search, and its resource name goes into a NullPointerException.
 * Nothing here sets an adapter or layout manager on the RecyclerViews; they are only located.
 */
package com.sytatia.escode.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tellenix.ui.view.ComputeLimitScrollView;
import com.tellenix.ui.view.CornerImageView;
import com.sytatia.escode.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogClassUpgradeBinding implements ViewBinding {
  /**
   * Typed as RelativeLayout, matching the cast that bind applies to the root.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public field is set once in the constructor and never reassigned, so it stays tied to
   * this one inflated tree.
   */
  @NonNull
  public final LinearLayout containerClassRelative;

  @NonNull
  public final LinearLayout containerClassUpgrade;

  @NonNull
  public final ImageView ibCloseDialog;

  @NonNull
  public final TextView itemClassRelativeTitle;

  @NonNull
  public final TextView itemClassUpgradeTitle;

  @NonNull
  public final RecyclerView relativeRecyclerView;

  @NonNull
  public final CornerImageView roundCornerImage;

  @NonNull
  public final ComputeLimitScrollView scrollView;

  @NonNull
  public final RecyclerView upgradeRecyclerView;

  /**
   * Private, so instances come only from bind, which passes every argument non-null.
   */
  private DialogClassUpgradeBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout containerClassRelative, @NonNull LinearLayout containerClassUpgrade,
      @NonNull ImageView ibCloseDialog, @NonNull TextView itemClassRelativeTitle,
      @NonNull TextView itemClassUpgradeTitle, @NonNull RecyclerView relativeRecyclerView,
      @NonNull CornerImageView roundCornerImage, @NonNull ComputeLimitScrollView scrollView,
      @NonNull RecyclerView upgradeRecyclerView) {
    this.rootView = rootView;
    this.containerClassRelative = containerClassRelative;
    this.containerClassUpgrade = containerClassUpgrade;
    this.ibCloseDialog = ibCloseDialog;
    this.itemClassRelativeTitle = itemClassRelativeTitle;
    this.itemClassUpgradeTitle = itemClassUpgradeTitle;
    this.relativeRecyclerView = relativeRecyclerView;
    this.roundCornerImage = roundCornerImage;
    this.scrollView = scrollView;
    this.upgradeRecyclerView = upgradeRecyclerView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogClassUpgradeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogClassUpgradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the returned view is the dialog root; a non-null parent
    // still shapes its layout params, and addView attaches it only when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_class_upgrade, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogClassUpgradeBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first view that is missing.
    int id;
    missingId: {
      // Lookup order follows the field order: containers, close image, titles, then the four views
      // with camel-case IDs. An error names the first absent view in this order.
      id = R.id.container_class_relative;
      LinearLayout containerClassRelative = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (containerClassRelative == null) {
        break missingId;
      }

      id = R.id.container_class_upgrade;
      LinearLayout containerClassUpgrade = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (containerClassUpgrade == null) {
        break missingId;
      }

      id = R.id.ib_close_dialog;
      ImageView ibCloseDialog = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ibCloseDialog == null) {
        break missingId;
      }

      id = R.id.item_class_relative_title;
      TextView itemClassRelativeTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (itemClassRelativeTitle == null) {
        break missingId;
      }

      id = R.id.item_class_upgrade_title;
      TextView itemClassUpgradeTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (itemClassUpgradeTitle == null) {
        break missingId;
      }

      // findChildViewById searches below rootView, so these views may sit inside the scroll view
      // or the containers rather than directly under the root.
      id = R.id.relativeRecyclerView;
      RecyclerView relativeRecyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (relativeRecyclerView == null) {
        break missingId;
      }

      id = R.id.roundCornerImage;
      CornerImageView roundCornerImage = (CornerImageView) ViewBindings.findChildViewById(rootView, id);
      if (roundCornerImage == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ComputeLimitScrollView scrollView = (ComputeLimitScrollView) ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.upgradeRecyclerView;
      RecyclerView upgradeRecyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (upgradeRecyclerView == null) {
        break missingId;
      }

      // Reached only when all nine references are non-null; a root that is not a RelativeLayout
      // fails here with ClassCastException.
      return new DialogClassUpgradeBinding((RelativeLayout) rootView, containerClassRelative,
          containerClassUpgrade, ibCloseDialog, itemClassRelativeTitle, itemClassUpgradeTitle,
          relativeRecyclerView, roundCornerImage, scrollView, upgradeRecyclerView);
    }
    // Example: if the scroll view is missing, every earlier lookup has passed, id holds
    // R.id.scrollView, and its full resource name is placed after the fixed message prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
