/*
 * Gives typed access to the views of the fragment_classupgrade layout, a LinearLayout root holding
 * a TabLayout and a ViewPager. Both inflate overloads build the view tree and pass its root to
 * bind, which looks up each required child by id and either builds the binding through the private
 * constructor or throws naming the absent id.
 */
package com.sytatia.escode.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.sytatia.escode.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentClassupgradeBinding implements ViewBinding {

  /**
   * Typed as LinearLayout because bind casts the view it receives to that class; getRoot returns
   * it unchanged.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TabLayout classUpgradeTabs;

  @NonNull
  public final ViewPager itemClassUpgradeViewpager;

  private FragmentClassupgradeBinding(@NonNull LinearLayout rootView,
      @NonNull TabLayout classUpgradeTabs, @NonNull ViewPager itemClassUpgradeViewpager) {
    this.rootView = rootView;
    this.classUpgradeTabs = classUpgradeTabs;
    this.itemClassUpgradeViewpager = itemClassUpgradeViewpager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentClassupgradeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentClassupgradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false lets parent supply layout parameters without attaching; the addView
    // below attaches instead and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_classupgrade, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentClassupgradeBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.class_upgrade_tabs;
      TabLayout classUpgradeTabs = (TabLayout) ViewBindings.findChildViewById(rootView, id);
      if (classUpgradeTabs == null) {
        break missingId;
      }

      id = R.id.item_class_upgrade_viewpager;
      ViewPager itemClassUpgradeViewpager = (ViewPager) ViewBindings.findChildViewById(rootView, id);
      if (itemClassUpgradeViewpager == null) {
        break missingId;
      }

      // Throws ClassCastException if bind is given a root that is not a LinearLayout.
      return new FragmentClassupgradeBinding((LinearLayout) rootView, classUpgradeTabs,
          itemClassUpgradeViewpager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
