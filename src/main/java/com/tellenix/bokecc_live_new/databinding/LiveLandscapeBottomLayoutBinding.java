/*
 * Gives typed access to the views of the live_landscape_bottom_layout resource: a LinearLayout
 * root holding chat input, emoji, send, emoji grid and barrage controls. Both inflate overloads
 * end in bind, which looks up each child under the root and hands them all to the private
 * constructor, so an instance exists only when every required view was found. Callers then use the
 * public final fields, and getRoot for the root view.
 */
package com.tellenix.bokecc_live_new.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tellenix.bokecc_live_new.R;

public final class LiveLandscapeBottomLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView; bind takes it from the root by cast instead of searching for it.
   */
  @NonNull
  public final LinearLayout idPushBottom;

  @NonNull
  public final ImageView idPushChatEmoji;

  @NonNull
  public final EditText idPushChatInput;

  @NonNull
  public final RelativeLayout idPushChatLayout;

  @NonNull
  public final Button idPushChatSend;

  @NonNull
  public final GridView idPushEmojiGrid;

  @NonNull
  public final ImageView ivPhoneLiveBarrage;

  private LiveLandscapeBottomLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout idPushBottom, @NonNull ImageView idPushChatEmoji,
      @NonNull EditText idPushChatInput, @NonNull RelativeLayout idPushChatLayout,
      @NonNull Button idPushChatSend, @NonNull GridView idPushEmojiGrid,
      @NonNull ImageView ivPhoneLiveBarrage) {
    this.rootView = rootView;
    this.idPushBottom = idPushBottom;
    this.idPushChatEmoji = idPushChatEmoji;
    this.idPushChatInput = idPushChatInput;
    this.idPushChatLayout = idPushChatLayout;
    this.idPushChatSend = idPushChatSend;
    this.idPushEmojiGrid = idPushEmojiGrid;
    this.ivPhoneLiveBarrage = ivPhoneLiveBarrage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // The return type narrows ViewBinding's View to LinearLayout, so callers need no cast.
    return rootView;
  }

  @NonNull
  public static LiveLandscapeBottomLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root without LayoutParams until the caller adds it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveLandscapeBottomLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build the root's LayoutParams for that parent's
    // type and return the root itself, which bind needs, rather than the parent.
    View root = inflater.inflate(R.layout.live_landscape_bottom_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveLandscapeBottomLayoutBinding bind(@NonNull View rootView) {
    // Resolve each required child view; on the first missing one, report its ID.
    int id;
    // Any failed lookup breaks to the throw with id still set to that lookup's ID; checks run in
    // alphabetical ID order, so if both the input and the send button are missing the message
    // names id_push_chat_input.
    missingId: {
      LinearLayout idPushBottom = (LinearLayout) rootView;

      id = R.id.id_push_chat_emoji;
      // findViewById searches the root and its descendants; a view of another class at this ID
      // throws ClassCastException on assignment instead of reaching the null check.
      ImageView idPushChatEmoji = rootView.findViewById(id);
      if (idPushChatEmoji == null) {
        break missingId;
      }

      id = R.id.id_push_chat_input;
      EditText idPushChatInput = rootView.findViewById(id);
      if (idPushChatInput == null) {
        break missingId;
      }

      id = R.id.id_push_chat_layout;
      RelativeLayout idPushChatLayout = rootView.findViewById(id);
      if (idPushChatLayout == null) {
        break missingId;
      }

      id = R.id.id_push_chat_send;
      Button idPushChatSend = rootView.findViewById(id);
      if (idPushChatSend == null) {
        break missingId;
      }

      id = R.id.id_push_emoji_grid;
      GridView idPushEmojiGrid = rootView.findViewById(id);
      if (idPushEmojiGrid == null) {
        break missingId;
      }

      id = R.id.iv_phone_live_barrage;
      ImageView ivPhoneLiveBarrage = rootView.findViewById(id);
      if (ivPhoneLiveBarrage == null) {
        break missingId;
      }

      return new LiveLandscapeBottomLayoutBinding((LinearLayout) rootView, idPushBottom,
          idPushChatEmoji, idPushChatInput, idPushChatLayout, idPushChatSend, idPushEmojiGrid,
          ivPhoneLiveBarrage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
