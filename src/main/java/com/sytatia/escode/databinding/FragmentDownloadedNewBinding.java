/*
 * Gives typed access to the views of the fragment_downloaded_new layout: a LinearLayout root with
 * an ExpandableListView, a RelativeLayout, a StateFrameLayout and two TextViews. The inflate
 * overloads build the tree and pass its root to bind, which resolves the five ids in order and
 * returns a binding through the private constructor only when all are found; otherwise it throws
 * naming the first absent one.
 */
package com.sytatia.escode.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.oblelio.views.StateFrameLayout;
import com.sytatia.escode.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentDownloadedNewBinding implements ViewBinding {

  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ExpandableListView expandablelistview;

  @NonNull
  public final RelativeLayout rlBottom;

  @NonNull
  public final StateFrameLayout stateLayout;

  @NonNull
  public final TextView tvAll;

  @NonNull
  public final TextView tvDel;

  /**
   * tvAll and tvDel share the TextView type, so their order in bind's call must match these
   * parameters or the two fields would hold each other's views.
   */
  private FragmentDownloadedNewBinding(@NonNull LinearLayout rootView,
      @NonNull ExpandableListView expandablelistview, @NonNull RelativeLayout rlBottom,
      @NonNull StateFrameLayout stateLayout, @NonNull TextView tvAll, @NonNull TextView tvDel) {
    this.rootView = rootView;
    this.expandablelistview = expandablelistview;
    this.rlBottom = rlBottom;
    this.stateLayout = stateLayout;
    this.tvAll = tvAll;
    this.tvDel = tvDel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDownloadedNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDownloadedNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching, so parent only shapes layout parameters; addView
    // attaches it below and throws on a null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_downloaded_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDownloadedNewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.expandablelistview;
      // A view with this id that is not an ExpandableListView makes the cast throw
      // ClassCastException instead of taking the missing-id path.
      ExpandableListView expandablelistview = (ExpandableListView) ViewBindings.findChildViewById(rootView, id);
      if (expandablelistview == null) {
        break missingId;
      }

      id = R.id.rl_bottom;
      RelativeLayout rlBottom = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlBottom == null) {
        break missingId;
      }

      id = R.id.state_layout;
      StateFrameLayout stateLayout = (StateFrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (stateLayout == null) {
        break missingId;
      }

      id = R.id.tv_all;
      TextView tvAll = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAll == null) {
        break missingId;
      }

      id = R.id.tv_del;
      TextView tvDel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDel == null) {
        break missingId;
      }

      return new FragmentDownloadedNewBinding((LinearLayout) rootView, expandablelistview, rlBottom,
          stateLayout, tvAll, tvDel);
    }
    // Example: if expandablelistview, rl_bottom and state_layout resolve but tv_all does not, the
    // break leaves id at R.id.tv_all and tv_del is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
