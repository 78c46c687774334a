/*
 * Holds typed references to the activity_guide layout: a RelativeLayout root with iv_pass_guide,
 * ll_indicators and viewpager children. The inflate overloads inflate the layout and hand the root
 * to bind, which looks up each child in turn and either builds the binding or throws naming the
 * first absent id. getRoot returns the same root view that bind received.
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

import androidx.viewpager.widget.ViewPager;

import com.sytatia.escode.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityGuideBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivPassGuide;

  @NonNull
  public final LinearLayout llIndicators;

  @NonNull
  public final ViewPager viewpager;

  private ActivityGuideBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivPassGuide,
      @NonNull LinearLayout llIndicators, @NonNull ViewPager viewpager) {
    this.rootView = rootView;
    this.ivPassGuide = ivPassGuide;
    this.llIndicators = llIndicators;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_guide, parent, false);
    // Attaching happens only after a full inflate with attach false, so a non-null parent is
    // required whenever this flag is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGuideBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in the order iv_pass_guide, ll_indicators, viewpager, and the first null
      // result skips the rest. ViewBindings.findChildViewById searches only inside rootView's
      // children, so a matching id on rootView itself is not found.
      id = R.id.iv_pass_guide;
      ImageView ivPassGuide = ViewBindings.findChildViewById(rootView, id);
      if (ivPassGuide == null) {
        break missingId;
      }

      id = R.id.ll_indicators;
      LinearLayout llIndicators = ViewBindings.findChildViewById(rootView, id);
      if (llIndicators == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      // The cast requires the root to be a RelativeLayout; any other root type throws
      // ClassCastException here even when all three children were found.
      return new ActivityGuideBinding((RelativeLayout) rootView, ivPassGuide, llIndicators,
          viewpager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
