/*
 * Binds the activity_paper_rank layout: a StateFrameLayout, a material TabLayout, a Toolbar and a
 * ViewPager under a LinearLayout root. inflate creates the tree and passes it to bind. bind finds
 * each view by id in field order and throws a NullPointerException with the first missing id's
 * resource name. The returned binding keeps final references to exactly these views.
 */
package com.sytatia.escode.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.oblelio.views.StateFrameLayout;
import com.sytatia.escode.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityPaperRankBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final StateFrameLayout paperRankLoader;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ViewPager vPager;

  /**
   * Private, so instances exist only after bind has found all four views.
   */
  private ActivityPaperRankBinding(@NonNull LinearLayout rootView,
      @NonNull StateFrameLayout paperRankLoader, @NonNull TabLayout tabLayout,
      @NonNull Toolbar toolbar, @NonNull ViewPager vPager) {
    this.rootView = rootView;
    this.paperRankLoader = paperRankLoader;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
    this.vPager = vPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPaperRankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPaperRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params during inflation; the branch below attaches the root
    // and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_paper_rank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPaperRankBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id for the error below.
    int id;
    // Order is paper_rank_loader, tab_layout, toolbar, vPager. A layout missing toolbar and vPager
    // reports toolbar, because it is checked first.
    missingId: {
      id = R.id.paper_rank_loader;
      // The view with id paper_rank_loader must be a StateFrameLayout, or this cast throws
      // ClassCastException.
      StateFrameLayout paperRankLoader =
          (StateFrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (paperRankLoader == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = (TabLayout) ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.vPager;
      ViewPager vPager = (ViewPager) ViewBindings.findChildViewById(rootView, id);
      if (vPager == null) {
        break missingId;
      }

      // The root is cast, so the layout's top-level view must be a LinearLayout.
      return new ActivityPaperRankBinding((LinearLayout) rootView, paperRankLoader, tabLayout,
          toolbar, vPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
