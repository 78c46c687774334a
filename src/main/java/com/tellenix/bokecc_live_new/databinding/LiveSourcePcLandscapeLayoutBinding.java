/*
 * Wraps the inflated live_source_pc_landscape_layout tree so callers get typed references to its
 * list view and two RelativeLayouts without doing their own lookups. Either inflate overload
 * builds the tree and hands its root to bind, which resolves the children once; getRoot then
 * returns that same root.
 */
package com.tellenix.bokecc_live_new.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tellenix.bokecc_live_new.R;

public final class LiveSourcePcLandscapeLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ListView idLvSourceView;

  @NonNull
  public final RelativeLayout idPopupWindowAnimView;

  /**
   * Refers to the same object as rootView, because bind reuses the root for this field instead of
   * looking up a child.
   */
  @NonNull
  public final RelativeLayout idPopupWindowOutsideView;

  private LiveSourcePcLandscapeLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ListView idLvSourceView, @NonNull RelativeLayout idPopupWindowAnimView,
      @NonNull RelativeLayout idPopupWindowOutsideView) {
    this.rootView = rootView;
    this.idLvSourceView = idLvSourceView;
    this.idPopupWindowAnimView = idPopupWindowAnimView;
    this.idPopupWindowOutsideView = idPopupWindowOutsideView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveSourcePcLandscapeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveSourcePcLandscapeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the layout's own root rather than the parent, so bind
    // receives the RelativeLayout; attaching happens on the next line instead, and attachToParent
    // true requires a non-null parent.
    View root = inflater.inflate(R.layout.live_source_pc_landscape_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveSourcePcLandscapeLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its ID in id before searching, so breaking out of this block leaves id
    // naming the first view not found; finding both views returns early and skips the throw.
    missingId: {
      id = R.id.id_lv_source_view;
      ListView idLvSourceView = rootView.findViewById(id);
      if (idLvSourceView == null) {
        break missingId;
      }

      id = R.id.id_popup_window_anim_view;
      RelativeLayout idPopupWindowAnimView = rootView.findViewById(id);
      if (idPopupWindowAnimView == null) {
        break missingId;
      }

      RelativeLayout idPopupWindowOutsideView = (RelativeLayout) rootView;

      return new LiveSourcePcLandscapeLayoutBinding((RelativeLayout) rootView, idLvSourceView,
          idPopupWindowAnimView, idPopupWindowOutsideView);
    }
    // getResourceName turns the numeric ID back into its resource name, so a missing list view
    // yields a message naming id_lv_source_view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
