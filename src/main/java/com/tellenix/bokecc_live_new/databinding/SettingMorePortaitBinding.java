/*
 * Wraps the views of the setting_more_portait layout in typed fields. inflate builds the view tree
 * and hands its root to bind. bind looks up each required child by id and either returns a binding
 * holding them or throws, naming the first id it could not find. The root must be a
 * RelativeLayout, because bind casts it without a check.
 */
package com.tellenix.bokecc_live_new.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.tellenix.bokecc_live_new.R;

public final class SettingMorePortaitBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button cancel;

  @NonNull
  public final LinearLayout idPopupWindowAnimView;

  @NonNull
  public final RelativeLayout idPopupWindowOutsideView;

  @NonNull
  public final RecyclerView qualityRecyclerview;

  @NonNull
  public final RecyclerView sourceRecyclerview;

  /**
   * Only bind calls this, and only after every child lookup has succeeded, so no field is null.
   */
  private SettingMorePortaitBinding(@NonNull RelativeLayout rootView, @NonNull Button cancel,
      @NonNull LinearLayout idPopupWindowAnimView,
      @NonNull RelativeLayout idPopupWindowOutsideView,
      @NonNull RecyclerView qualityRecyclerview, @NonNull RecyclerView sourceRecyclerview) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.idPopupWindowAnimView = idPopupWindowAnimView;
    this.idPopupWindowOutsideView = idPopupWindowOutsideView;
    this.qualityRecyclerview = qualityRecyclerview;
    this.sourceRecyclerview = sourceRecyclerview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingMorePortaitBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingMorePortaitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching the root. The parent is still used to build
    // the root's layout params, and attaching happens below only when asked for.
    View root = inflater.inflate(R.layout.setting_more_portait, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingMorePortaitBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.cancel;
      Button cancel = (Button) rootView.findViewById(id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.id_popup_window_anim_view;
      LinearLayout idPopupWindowAnimView = (LinearLayout) rootView.findViewById(id);
      if (idPopupWindowAnimView == null) {
        break missingId;
      }

      // The outside view is the root itself, so idPopupWindowOutsideView and getRoot() return the
      // same object, and no lookup can fail at this step.
      RelativeLayout idPopupWindowOutsideView = (RelativeLayout) rootView;

      id = R.id.quality_recyclerview;
      RecyclerView qualityRecyclerview = (RecyclerView) rootView.findViewById(id);
      if (qualityRecyclerview == null) {
        break missingId;
      }

      id = R.id.source_recyclerview;
      RecyclerView sourceRecyclerview = (RecyclerView) rootView.findViewById(id);
      if (sourceRecyclerview == null) {
        break missingId;
      }

      return new SettingMorePortaitBinding((RelativeLayout) rootView, cancel, idPopupWindowAnimView,
          idPopupWindowOutsideView, qualityRecyclerview, sourceRecyclerview);
    }
    // id still holds the last id tried. For example, it is R.id.quality_recyclerview if that
    // lookup returned null, and getResourceName turns it into the full resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
