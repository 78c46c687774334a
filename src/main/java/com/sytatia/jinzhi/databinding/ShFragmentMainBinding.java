/*
 * Binds sh_fragment_main, a LinearLayout root with a FrameLayout and a CommonTabLayout as
 * descendants. inflate creates the tree, and bind finds both children in that order before
 * building the instance; getRoot returns the LinearLayout.
 */
package com.sytatia.jinzhi.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.flyco.tablayout.CommonTabLayout;
import com.sytatia.jinzhi.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ShFragmentMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout shContainer;

  @NonNull
  public final CommonTabLayout tabLayout;

  private ShFragmentMainBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout shContainer,
      @NonNull CommonTabLayout tabLayout) {
    this.rootView = rootView;
    this.shContainer = shContainer;
    this.tabLayout = tabLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShFragmentMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShFragmentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent for layout params without attaching; attachToParent true needs a
    // non-null parent for addView.
    View root = inflater.inflate(R.layout.sh_fragment_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Two lookups. If sh_container is missing, the tab layout is never searched and the message
   * names sh_container.
   */
  @NonNull
  public static ShFragmentMainBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.sh_container;
      FrameLayout shContainer = ViewBindings.findChildViewById(rootView, id);
      if (shContainer == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      CommonTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after both lookups succeed, so a wrongly typed root
      // gives a ClassCastException instead of the missing-view message.
      return new ShFragmentMainBinding((LinearLayout) rootView, shContainer, tabLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
