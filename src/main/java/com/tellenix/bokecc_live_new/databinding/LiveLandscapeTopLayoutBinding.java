/*
 * Binds the live_landscape_top_layout resource, a RelativeLayout root with announcement, close and
 * definition controls, a title and a user count. inflate creates the tree, and bind finds six
 * children by ID, then uses the root itself as rlTopLayout, before the private constructor stores
 * them. Because bind throws on the first missing view, every field of a returned instance is set.
 */
package com.tellenix.bokecc_live_new.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tellenix.bokecc_live_new.R;

public final class LiveLandscapeTopLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivAnnounceNew;

  @NonNull
  public final ImageView ivPhoneLiveClose;

  /**
   * Refers to the root, not to a child found by ID.
   */
  @NonNull
  public final RelativeLayout rlTopLayout;

  @NonNull
  public final TextView tvPhoneDefinition;

  @NonNull
  public final TextView tvPhoneLiveAnnounce;

  @NonNull
  public final TextView tvPhoneLiveTitle;

  @NonNull
  public final TextView tvPhoneLiveUserCount;

  private LiveLandscapeTopLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivAnnounceNew, @NonNull ImageView ivPhoneLiveClose,
      @NonNull RelativeLayout rlTopLayout, @NonNull TextView tvPhoneDefinition,
      @NonNull TextView tvPhoneLiveAnnounce, @NonNull TextView tvPhoneLiveTitle,
      @NonNull TextView tvPhoneLiveUserCount) {
    this.rootView = rootView;
    this.ivAnnounceNew = ivAnnounceNew;
    this.ivPhoneLiveClose = ivPhoneLiveClose;
    this.rlTopLayout = rlTopLayout;
    this.tvPhoneDefinition = tvPhoneDefinition;
    this.tvPhoneLiveAnnounce = tvPhoneLiveAnnounce;
    this.tvPhoneLiveTitle = tvPhoneLiveTitle;
    this.tvPhoneLiveUserCount = tvPhoneLiveUserCount;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveLandscapeTopLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment; the root gets no LayoutParams until the caller adds it
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveLandscapeTopLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false returns the inflated root, whose LayoutParams suit the parent's
    // type, and bind needs exactly that root.
    View root = inflater.inflate(R.layout.live_landscape_top_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveLandscapeTopLayoutBinding bind(@NonNull View rootView) {
    // Resolve each required child view; on the first missing one, report its ID.
    int id;
    // Each missing view breaks to the throw with id left at its ID; since checks go
    // iv_announce_new, iv_phone_live_close, then the tv_ IDs, a missing close icon is reported
    // before a missing title.
    missingId: {
      id = R.id.iv_announce_new;
      ImageView ivAnnounceNew = rootView.findViewById(id);
      if (ivAnnounceNew == null) {
        break missingId;
      }

      id = R.id.iv_phone_live_close;
      ImageView ivPhoneLiveClose = rootView.findViewById(id);
      if (ivPhoneLiveClose == null) {
        break missingId;
      }

      // No lookup here: the root itself is cast, throwing ClassCastException if it is not a
      // RelativeLayout.
      RelativeLayout rlTopLayout = (RelativeLayout) rootView;

      id = R.id.tv_phone_definition;
      TextView tvPhoneDefinition = rootView.findViewById(id);
      if (tvPhoneDefinition == null) {
        break missingId;
      }

      id = R.id.tv_phone_live_announce;
      TextView tvPhoneLiveAnnounce = rootView.findViewById(id);
      if (tvPhoneLiveAnnounce == null) {
        break missingId;
      }

      id = R.id.tv_phone_live_title;
      TextView tvPhoneLiveTitle = rootView.findViewById(id);
      if (tvPhoneLiveTitle == null) {
        break missingId;
      }

      id = R.id.tv_phone_live_user_count;
      TextView tvPhoneLiveUserCount = rootView.findViewById(id);
      if (tvPhoneLiveUserCount == null) {
        break missingId;
      }

      return new LiveLandscapeTopLayoutBinding((RelativeLayout) rootView, ivAnnounceNew,
          ivPhoneLiveClose, rlTopLayout, tvPhoneDefinition, tvPhoneLiveAnnounce, tvPhoneLiveTitle,
          tvPhoneLiveUserCount);
    }
    // Converts the ID that failed into its resource name so the exception text names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
