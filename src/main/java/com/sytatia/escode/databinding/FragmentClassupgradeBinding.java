package com.sytatia.escode.databinding;

import a.l0_2;
import a.n0_2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.sytatia.escode.R;

import q.b_2;
import q.c_2;

/**
 * Holds the views of R.layout.fragment_classupgrade. bind builds an instance only when every view
 * is found, so no field is ever null.
 */
public final class FragmentClassupgradeBinding implements b_2 {

  @l0_2
  private final LinearLayout rootView;

  @l0_2
  public final TabLayout classUpgradeTabs;

  @l0_2
  public final ViewPager itemClassUpgradeViewpager;

  private FragmentClassupgradeBinding(@l0_2 LinearLayout rootView,
      @l0_2 TabLayout classUpgradeTabs, @l0_2 ViewPager itemClassUpgradeViewpager) {
    this.rootView = rootView;
    this.classUpgradeTabs = classUpgradeTabs;
    this.itemClassUpgradeViewpager = itemClassUpgradeViewpager;
  }

  @Override
  @l0_2
  public LinearLayout getRoot() {
    return rootView;
  }

  @l0_2
  public static FragmentClassupgradeBinding inflate(@l0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @l0_2
  public static FragmentClassupgradeBinding inflate(@l0_2 LayoutInflater inflater,
      @n0_2 ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached because attaching would make inflate return parent, not the
    // layout root that bind needs. Parent still supplies the layout params.
    View root = inflater.inflate(R.layout.fragment_classupgrade, parent, false);
    if (attachToParent) {
      // Parent must be non-null when attachToParent is true, or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @l0_2
  public static FragmentClassupgradeBinding bind(@l0_2 View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.class_upgrade_tabs;
      TabLayout classUpgradeTabs = (TabLayout) c_2.a(rootView, id);
      if (classUpgradeTabs == null) {
        break missingId;
      }

      id = R.id.item_class_upgrade_viewpager;
      ViewPager itemClassUpgradeViewpager = (ViewPager) c_2.a(rootView, id);
      if (itemClassUpgradeViewpager == null) {
        break missingId;
      }

      // This cast assumes the layout root is a LinearLayout. Any other root type throws
      // ClassCastException here.
      return new FragmentClassupgradeBinding((LinearLayout) rootView, classUpgradeTabs,
          itemClassUpgradeViewpager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
