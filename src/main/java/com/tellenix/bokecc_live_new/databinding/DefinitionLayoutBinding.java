/*
 * Inflates definition_layout and binds its RelativeLayout root, a ListView and an animated
 * RelativeLayout into final fields. Calls flow from inflate to bind, which finds the two children
 * by ID and reuses the root as the outside-view field. If a child is absent, bind throws
 * NullPointerException naming the first ID it could not find.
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

public final class DefinitionLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ListView idLvDefinitionView;

  @NonNull
  public final RelativeLayout idPopupWindowAnimView;

  @NonNull
  public final RelativeLayout idPopupWindowOutsideView;

  private DefinitionLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ListView idLvDefinitionView, @NonNull RelativeLayout idPopupWindowAnimView,
      @NonNull RelativeLayout idPopupWindowOutsideView) {
    this.rootView = rootView;
    this.idLvDefinitionView = idLvDefinitionView;
    this.idPopupWindowAnimView = idPopupWindowAnimView;
    this.idPopupWindowOutsideView = idPopupWindowOutsideView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DefinitionLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DefinitionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.definition_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DefinitionLayoutBinding bind(@NonNull View rootView) {
    // The first required view that is not found breaks out and is reported by its ID.
    int id;
    missingId: {
      id = R.id.id_lv_definition_view;
      // findViewById searches the root and its descendants and casts the result to the assigned
      // type, so a view with this ID that is not a ListView raises ClassCastException rather than
      // the missing-view error.
      ListView idLvDefinitionView = rootView.findViewById(id);
      if (idLvDefinitionView == null) {
        break missingId;
      }

      id = R.id.id_popup_window_anim_view;
      RelativeLayout idPopupWindowAnimView = rootView.findViewById(id);
      if (idPopupWindowAnimView == null) {
        break missingId;
      }

      // Outside view and root are one object; there is no ID lookup here, so only the
      // RelativeLayout cast can fail.
      RelativeLayout idPopupWindowOutsideView = (RelativeLayout) rootView;

      return new DefinitionLayoutBinding((RelativeLayout) rootView, idLvDefinitionView,
          idPopupWindowAnimView, idPopupWindowOutsideView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a partly bound instance.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
