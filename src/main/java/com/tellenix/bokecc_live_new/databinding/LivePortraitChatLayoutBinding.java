/*
 * Binds the portrait chat screen's views to typed final fields: the message list, a private-chat
 * mask, and the input bar with its emoji button, text field, send button and emoji grid. The
 * inflate overloads build R.layout.live_portrait_chat_layout and pass the root to bind. bind
 * resolves each child in a fixed order and constructs the instance only when all are present;
 * otherwise it throws, naming the first missing ID.
 */
package com.tellenix.bokecc_live_new.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.tellenix.bokecc_live_new.R;

public final class LivePortraitChatLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView chatContainer;

  /**
   * Holds the root RelativeLayout itself, the same object getRoot returns, not a separate child.
   */
  @NonNull
  public final RelativeLayout chatViewContainer;

  @NonNull
  public final FrameLayout idPrivateChatMsgMask;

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

  /**
   * Called only from bind after every lookup has succeeded. The root argument fills both rootView
   * and chatViewContainer.
   */
  private LivePortraitChatLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView chatContainer, @NonNull RelativeLayout chatViewContainer,
      @NonNull FrameLayout idPrivateChatMsgMask, @NonNull LinearLayout idPushBottom,
      @NonNull ImageView idPushChatEmoji, @NonNull EditText idPushChatInput,
      @NonNull RelativeLayout idPushChatLayout, @NonNull Button idPushChatSend,
      @NonNull GridView idPushEmojiGrid) {
    this.rootView = rootView;
    this.chatContainer = chatContainer;
    this.chatViewContainer = chatViewContainer;
    this.idPrivateChatMsgMask = idPrivateChatMsgMask;
    this.idPushBottom = idPushBottom;
    this.idPushChatEmoji = idPushChatEmoji;
    this.idPushChatInput = idPushChatInput;
    this.idPushChatLayout = idPushChatLayout;
    this.idPushChatSend = idPushChatSend;
    this.idPushEmojiGrid = idPushEmojiGrid;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LivePortraitChatLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, so no layout parameters from a parent are applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LivePortraitChatLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so the returned view is the layout root needed by bind. A
    // requested attach is done with addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.live_portrait_chat_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LivePortraitChatLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Failed lookups break out of this labeled block. Since id is set before each lookup, it names
    // the missing view when the throw below runs.
    missingId: {
      id = R.id.chat_container;
      RecyclerView chatContainer = rootView.findViewById(id);
      if (chatContainer == null) {
        break missingId;
      }

      // The root is cast, not found by ID. A non-RelativeLayout root throws ClassCastException
      // once chat_container has been found, before the remaining six lookups.
      RelativeLayout chatViewContainer = (RelativeLayout) rootView;

      id = R.id.id_private_chat_msg_mask;
      FrameLayout idPrivateChatMsgMask = rootView.findViewById(id);
      if (idPrivateChatMsgMask == null) {
        break missingId;
      }

      id = R.id.id_push_bottom;
      LinearLayout idPushBottom = rootView.findViewById(id);
      if (idPushBottom == null) {
        break missingId;
      }

      id = R.id.id_push_chat_emoji;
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

      return new LivePortraitChatLayoutBinding((RelativeLayout) rootView, chatContainer,
          chatViewContainer, idPrivateChatMsgMask, idPushBottom, idPushChatEmoji, idPushChatInput,
          idPushChatLayout, idPushChatSend, idPushEmojiGrid);
    }
    // Example: a tree missing id_push_chat_send, with all earlier views present, breaks with id
    // equal to R.id.id_push_chat_send. The message then ends with that ID's package:id/entry
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
