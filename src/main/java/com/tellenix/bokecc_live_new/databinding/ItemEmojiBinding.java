/*
 * Inflates item_emoji and binds its LinearLayout root to the one ImageView it holds. Either
 * inflate overload leads into bind, which finds id_item_emoji under the root and throws
 * NullPointerException with that ID's resource name if it is absent.
 */
package com.tellenix.bokecc_live_new.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tellenix.bokecc_live_new.R;

public final class ItemEmojiBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView idItemEmoji;

  private ItemEmojiBinding(@NonNull LinearLayout rootView, @NonNull ImageView idItemEmoji) {
    this.rootView = rootView;
    this.idItemEmoji = idItemEmoji;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEmojiBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root is left detached and without parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEmojiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here regardless of attachToParent; the flag only controls the addView
    // below, which requires a non-null parent.
    View root = inflater.inflate(R.layout.item_emoji, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEmojiBinding bind(@NonNull View rootView) {
    // A missing required view breaks out and is reported by its ID.
    int id;
    missingId: {
      id = R.id.id_item_emoji;
      ImageView idItemEmoji = rootView.findViewById(id);
      if (idItemEmoji == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, the type getRoot returns.
      return new ItemEmojiBinding((LinearLayout) rootView, idItemEmoji);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
