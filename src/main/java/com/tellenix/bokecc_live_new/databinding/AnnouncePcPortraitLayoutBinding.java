/*
 * Inflates announce_pc_portrait_layout and binds its LinearLayout root, close ImageView, animated
 * LinearLayout and content TextView into final public fields. inflate creates the root and hands
 * it to bind. bind resolves the children by ID in field-name order and returns an instance only
 * when all are present; otherwise it throws with the resource name of the first absent ID. The
 * root serves as both getRoot and the outside-view field.
 */
package com.tellenix.bokecc_live_new.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tellenix.bokecc_live_new.R;

public final class AnnouncePcPortraitLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView announcePopupClose;

  @NonNull
  public final LinearLayout idPopupWindowAnimView;

  @NonNull
  public final LinearLayout idPopupWindowOutsideView;

  @NonNull
  public final TextView tvAnnounceContent;

  private AnnouncePcPortraitLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView announcePopupClose, @NonNull LinearLayout idPopupWindowAnimView,
      @NonNull LinearLayout idPopupWindowOutsideView, @NonNull TextView tvAnnounceContent) {
    this.rootView = rootView;
    this.announcePopupClose = announcePopupClose;
    this.idPopupWindowAnimView = idPopupWindowAnimView;
    this.idPopupWindowOutsideView = idPopupWindowOutsideView;
    this.tvAnnounceContent = tvAnnounceContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AnnouncePcPortraitLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no parent-derived layout params and is not attached; the caller
    // must add it to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AnnouncePcPortraitLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.announce_pc_portrait_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AnnouncePcPortraitLayoutBinding bind(@NonNull View rootView) {
    // The first required view that is not found breaks out and is reported by its ID.
    int id;
    missingId: {
      id = R.id.announce_popup_close;
      ImageView announcePopupClose = rootView.findViewById(id);
      if (announcePopupClose == null) {
        break missingId;
      }

      id = R.id.id_popup_window_anim_view;
      LinearLayout idPopupWindowAnimView = rootView.findViewById(id);
      if (idPopupWindowAnimView == null) {
        break missingId;
      }

      // The root is reused as this field, so no ID check runs for it; the cast needs a
      // LinearLayout root, which the constructor call below also relies on.
      LinearLayout idPopupWindowOutsideView = (LinearLayout) rootView;

      id = R.id.tv_announce_content;
      TextView tvAnnounceContent = rootView.findViewById(id);
      if (tvAnnounceContent == null) {
        break missingId;
      }

      return new AnnouncePcPortraitLayoutBinding((LinearLayout) rootView, announcePopupClose,
          idPopupWindowAnimView, idPopupWindowOutsideView, tvAnnounceContent);
    }
    // getResourceName turns the last assigned ID into its full package:type/entry name; if only
    // tv_announce_content was absent, the message ends in id/tv_announce_content.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
