/*
 * Gives typed access to the fragment_videolist layout: a FrameLayout root with seven views found
 * by id beneath it, namely an ExpandableListView, two PressScaleImageButtons, an ImageView, a
 * LinearLayout and two TextViews. Both inflate overloads build the tree and end in bind. bind
 * checks all seven ids in a fixed order and either returns a binding that holds each view in a
 * final field or throws a NullPointerException naming the first absent id.
 */
package com.sytatia.escode.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tellenix.ui.view.PressScaleImageButton;
import com.sytatia.escode.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentVideolistBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ExpandableListView expandablelistview;

  @NonNull
  public final PressScaleImageButton fabClassUpgrade;

  @NonNull
  public final PressScaleImageButton fabVideoDownload;

  @NonNull
  public final ImageView ivCategoryIcon;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final TextView tvCategoryTitle;

  @NonNull
  public final TextView tvChooseCategroy;

  private FragmentVideolistBinding(@NonNull FrameLayout rootView,
      @NonNull ExpandableListView expandablelistview,
      @NonNull PressScaleImageButton fabClassUpgrade,
      @NonNull PressScaleImageButton fabVideoDownload, @NonNull ImageView ivCategoryIcon,
      @NonNull LinearLayout llTop, @NonNull TextView tvCategoryTitle,
      @NonNull TextView tvChooseCategroy) {
    this.rootView = rootView;
    this.expandablelistview = expandablelistview;
    this.fabClassUpgrade = fabClassUpgrade;
    this.fabVideoDownload = fabVideoDownload;
    this.ivCategoryIcon = ivCategoryIcon;
    this.llTop = llTop;
    this.tvCategoryTitle = tvCategoryTitle;
    this.tvChooseCategroy = tvChooseCategroy;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVideolistBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root gets no layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVideolistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout root. The parent, when present,
    // only supplies layout params. A true attachToParent with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_videolist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVideolistBinding bind(@NonNull View rootView) {
    // On the first missing child view, id holds its resource id for the error message.
    int id;
    missingId: {
      // The order is expandablelistview, fab_class_upgrade, fab_video_download, iv_category_icon,
      // ll_top, tv_category_title, tv_choose_categroy. If both ll_top and tv_category_title are
      // missing, the message names ll_top.
      id = R.id.expandablelistview;
      ExpandableListView expandablelistview = ViewBindings.findChildViewById(rootView, id);
      if (expandablelistview == null) {
        break missingId;
      }

      id = R.id.fab_class_upgrade;
      // The two PressScaleImageButton fields come from separate ids. Each id needs its own view in
      // the layout, and a view of another type under either id throws ClassCastException at its
      // assignment.
      PressScaleImageButton fabClassUpgrade = ViewBindings.findChildViewById(rootView, id);
      if (fabClassUpgrade == null) {
        break missingId;
      }

      id = R.id.fab_video_download;
      PressScaleImageButton fabVideoDownload = ViewBindings.findChildViewById(rootView, id);
      if (fabVideoDownload == null) {
        break missingId;
      }

      id = R.id.iv_category_icon;
      ImageView ivCategoryIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivCategoryIcon == null) {
        break missingId;
      }

      id = R.id.ll_top;
      LinearLayout llTop = ViewBindings.findChildViewById(rootView, id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.tv_category_title;
      TextView tvCategoryTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCategoryTitle == null) {
        break missingId;
      }

      id = R.id.tv_choose_categroy;
      // The field name and the id use the same spelling, so renaming one requires matching the
      // other in the layout.
      TextView tvChooseCategroy = ViewBindings.findChildViewById(rootView, id);
      if (tvChooseCategroy == null) {
        break missingId;
      }

      // The cast requires a FrameLayout root; any other root type throws ClassCastException.
      return new FragmentVideolistBinding((FrameLayout) rootView, expandablelistview,
          fabClassUpgrade, fabVideoDownload, ivCategoryIcon, llTop, tvCategoryTitle,
          tvChooseCategroy);
    }
    // This is reached only through a break. getResourceName turns the numeric id into its full
    // resource name for the error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
