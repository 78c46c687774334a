/*
 * Binds one chat message row to typed final fields: the row container, a head view, an image, the
 * message text, a system-broadcast text and the user name. An inflate overload builds
 * R.layout.live_portrait_chat_single and calls bind. bind looks up each child by ID and either
 * constructs the binding or throws with the first missing ID.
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
import com.tellenix.bokecc_live_new.view.HeadView;

public final class LivePortraitChatSingleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The root LinearLayout itself, assigned by bind, so it is identical to getRoot.
   */
  @NonNull
  public final LinearLayout chatItemLayout;

  @NonNull
  public final HeadView idPrivateHead;

  @NonNull
  public final ImageView pcChatImg;

  @NonNull
  public final TextView pcChatSingleMsg;

  @NonNull
  public final TextView pcChatSystemBroadcast;

  @NonNull
  public final TextView tvUserName;

  private LivePortraitChatSingleBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout chatItemLayout, @NonNull HeadView idPrivateHead,
      @NonNull ImageView pcChatImg, @NonNull TextView pcChatSingleMsg,
      @NonNull TextView pcChatSystemBroadcast, @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.chatItemLayout = chatItemLayout;
    this.idPrivateHead = idPrivateHead;
    this.pcChatImg = pcChatImg;
    this.pcChatSingleMsg = pcChatSingleMsg;
    this.pcChatSystemBroadcast = pcChatSystemBroadcast;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LivePortraitChatSingleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LivePortraitChatSingleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so bind gets the row root. addView attaches it only on request,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.live_portrait_chat_single, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LivePortraitChatSingleBinding bind(@NonNull View rootView) {
    int id;
    // On any break, id holds the ID just looked up, which the error below turns into a resource
    // name.
    missingId: {
      // The root cast comes before any lookup, so a root that is not a LinearLayout fails with
      // ClassCastException before any ID is checked. No break can happen before id is first
      // assigned.
      LinearLayout chatItemLayout = (LinearLayout) rootView;

      id = R.id.id_private_head;
      HeadView idPrivateHead = rootView.findViewById(id);
      if (idPrivateHead == null) {
        break missingId;
      }

      id = R.id.pc_chat_img;
      ImageView pcChatImg = rootView.findViewById(id);
      if (pcChatImg == null) {
        break missingId;
      }

      id = R.id.pc_chat_single_msg;
      TextView pcChatSingleMsg = rootView.findViewById(id);
      if (pcChatSingleMsg == null) {
        break missingId;
      }

      id = R.id.pc_chat_system_broadcast;
      TextView pcChatSystemBroadcast = rootView.findViewById(id);
      if (pcChatSystemBroadcast == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = rootView.findViewById(id);
      if (tvUserName == null) {
        break missingId;
      }

      return new LivePortraitChatSingleBinding((LinearLayout) rootView, chatItemLayout,
          idPrivateHead, pcChatImg, pcChatSingleMsg, pcChatSystemBroadcast, tvUserName);
    }
    // Example: if pc_chat_img is absent, id is R.id.pc_chat_img when the block exits. The message
    // then ends with that ID's package:id/entry resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
