package com.sytatia.escode.databinding;

import a.l0_2;
import a.n0_2;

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

import q.b_2;
import q.c_2;

/**
 * Holds the views of dialog_class_upgrade: nine views under a RelativeLayout root, every one
 * required.
 */
public final class DialogClassUpgradeBinding implements b_2 {
  @l0_2
  private final RelativeLayout rootView;

  @l0_2
  public final LinearLayout containerClassRelative;

  @l0_2
  public final LinearLayout containerClassUpgrade;

  @l0_2
  public final ImageView ibCloseDialog;

  @l0_2
  public final TextView itemClassRelativeTitle;

  @l0_2
  public final TextView itemClassUpgradeTitle;

  @l0_2
  public final RecyclerView relativeRecyclerView;

  @l0_2
  public final CornerImageView roundCornerImage;

  @l0_2
  public final ComputeLimitScrollView scrollView;

  @l0_2
  public final RecyclerView upgradeRecyclerView;

  private DialogClassUpgradeBinding(@l0_2 RelativeLayout rootView,
      @l0_2 LinearLayout containerClassRelative, @l0_2 LinearLayout containerClassUpgrade,
      @l0_2 ImageView ibCloseDialog, @l0_2 TextView itemClassRelativeTitle,
      @l0_2 TextView itemClassUpgradeTitle, @l0_2 RecyclerView relativeRecyclerView,
      @l0_2 CornerImageView roundCornerImage, @l0_2 ComputeLimitScrollView scrollView,
      @l0_2 RecyclerView upgradeRecyclerView) {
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
  @l0_2
  public RelativeLayout getRoot() {
    return rootView;
  }

  @l0_2
  public static DialogClassUpgradeBinding inflate(@l0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @l0_2
  public static DialogClassUpgradeBinding inflate(@l0_2 LayoutInflater inflater,
      @n0_2 ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the root can be added by hand below. If attachToParent is true and
    // parent is null, that addView throws NullPointerException.
    View root = inflater.inflate(R.layout.dialog_class_upgrade, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @l0_2
  public static DialogClassUpgradeBinding bind(@l0_2 View rootView) {
    // Breaks out with id set to the first view that is missing.
    int id;
    // Nine lookups run in field order, and the first absent id ends the block. If both recycler
    // views are missing, only relativeRecyclerView is named.
    missingId: {
      id = R.id.container_class_relative;
      LinearLayout containerClassRelative = (LinearLayout) c_2.a(rootView, id);
      if (containerClassRelative == null) {
        break missingId;
      }

      id = R.id.container_class_upgrade;
      LinearLayout containerClassUpgrade = (LinearLayout) c_2.a(rootView, id);
      if (containerClassUpgrade == null) {
        break missingId;
      }

      id = R.id.ib_close_dialog;
      ImageView ibCloseDialog = (ImageView) c_2.a(rootView, id);
      if (ibCloseDialog == null) {
        break missingId;
      }

      id = R.id.item_class_relative_title;
      TextView itemClassRelativeTitle = (TextView) c_2.a(rootView, id);
      if (itemClassRelativeTitle == null) {
        break missingId;
      }

      id = R.id.item_class_upgrade_title;
      TextView itemClassUpgradeTitle = (TextView) c_2.a(rootView, id);
      if (itemClassUpgradeTitle == null) {
        break missingId;
      }

      // The last four ids are camel case, so the R.id names match the field names exactly and the
      // message shows, for example, <package>:id/scrollView.
      id = R.id.relativeRecyclerView;
      RecyclerView relativeRecyclerView = (RecyclerView) c_2.a(rootView, id);
      if (relativeRecyclerView == null) {
        break missingId;
      }

      id = R.id.roundCornerImage;
      CornerImageView roundCornerImage = (CornerImageView) c_2.a(rootView, id);
      if (roundCornerImage == null) {
        break missingId;
      }

      id = R.id.scrollView;
      // A view with this id that is not a ComputeLimitScrollView or a subclass of it throws
      // ClassCastException here instead of the missing-view exception.
      ComputeLimitScrollView scrollView = (ComputeLimitScrollView) c_2.a(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.upgradeRecyclerView;
      RecyclerView upgradeRecyclerView = (RecyclerView) c_2.a(rootView, id);
      if (upgradeRecyclerView == null) {
        break missingId;
      }

      // The RelativeLayout cast comes last, after all nine children are found, so a wrong root
      // type is seen only when nothing is missing.
      return new DialogClassUpgradeBinding((RelativeLayout) rootView, containerClassRelative,
          containerClassUpgrade, ibCloseDialog, itemClassRelativeTitle, itemClassUpgradeTitle,
          relativeRecyclerView, roundCornerImage, scrollView, upgradeRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
