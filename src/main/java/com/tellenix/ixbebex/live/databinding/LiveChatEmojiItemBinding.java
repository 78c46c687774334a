/*
 * Wraps the live_chat_emoji_item layout, which holds one ImageView inside a FrameLayout root. With
 * a single child to find, bind checks it directly without a labelled block and throws if it is
 * absent.
 */
package com.tellenix.ixbebex.live.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.tellenix.ixbebex.live.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LiveChatEmojiItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView idItemEmoji;

  private LiveChatEmojiItemBinding(@NonNull FrameLayout rootView, @NonNull ImageView idItemEmoji) {
    this.rootView = rootView;
    this.idItemEmoji = idItemEmoji;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveChatEmojiItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveChatEmojiItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; adding to it is governed by attachToParent.
    View root = inflater.inflate(R.layout.live_chat_emoji_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveChatEmojiItemBinding bind(@NonNull View rootView) {
    int id = R.id.id_item_emoji;
    ImageView idItemEmoji = ViewBindings.findChildViewById(rootView, id);
    if (idItemEmoji == null) {
      // The message carries the resource name of id_item_emoji, so a wrong layout is identified by
      // view name rather than integer id.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root is cast to FrameLayout; a layout whose root is another type fails here with
    // ClassCastException.
    return new LiveChatEmojiItemBinding((FrameLayout) rootView, idItemEmoji);
  }
}
