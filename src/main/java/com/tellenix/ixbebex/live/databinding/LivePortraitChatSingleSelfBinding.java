/*
 * Inflates the live_portrait_chat_single_self layout and exposes its root LinearLayout and six
 * descendants, selfChat among them, as final typed fields. inflate creates the view tree, bind
 * resolves each id under the root in a set order, and the private constructor is reached only
 * after all six are found. If the layout lacks any of these ids, or its root is not a
 * LinearLayout, bind throws instead of returning.
 */
package com.tellenix.ixbebex.live.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tellenix.ui.view.CircleImageView;
import com.tellenix.ixbebex.live.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LivePortraitChatSingleSelfBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView idPrivateHead;

  @NonNull
  public final ImageView pcChatImg;

  @NonNull
  public final TextView pcChatSingleMsg;

  @NonNull
  public final TextView pcChatSingleName;

  @NonNull
  public final TextView pcChatSystemBroadcast;

  /**
   * Looked up by id under the root rather than taken from the root itself, so it is a separate
   * view from rootView although both are LinearLayouts.
   */
  @NonNull
  public final LinearLayout selfChat;

  private LivePortraitChatSingleSelfBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView idPrivateHead, @NonNull ImageView pcChatImg,
      @NonNull TextView pcChatSingleMsg, @NonNull TextView pcChatSingleName,
      @NonNull TextView pcChatSystemBroadcast, @NonNull LinearLayout selfChat) {
    this.rootView = rootView;
    this.idPrivateHead = idPrivateHead;
    this.pcChatImg = pcChatImg;
    this.pcChatSingleMsg = pcChatSingleMsg;
    this.pcChatSingleName = pcChatSingleName;
    this.pcChatSystemBroadcast = pcChatSystemBroadcast;
    this.selfChat = selfChat;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LivePortraitChatSingleSelfBinding inflate(@NonNull LayoutInflater inflater) {
    // Calls the three-argument form with no parent and no attaching, so the root comes back
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LivePortraitChatSingleSelfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached keeps the new root as the returned view, so bind receives it rather
    // than parent, while parent still supplies LayoutParams. addView below does the attaching and
    // throws on a null parent.
    View root = inflater.inflate(R.layout.live_portrait_chat_single_self, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LivePortraitChatSingleSelfBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is written before each of the six lookups, so a break exits with the id of the first view
    // not found, e.g. R.id.self_chat if only that one is absent.
    missingId: {
      id = R.id.id_private_head;
      CircleImageView idPrivateHead = ViewBindings.findChildViewById(rootView, id);
      if (idPrivateHead == null) {
        break missingId;
      }

      id = R.id.pc_chat_img;
      ImageView pcChatImg = ViewBindings.findChildViewById(rootView, id);
      if (pcChatImg == null) {
        break missingId;
      }

      id = R.id.pc_chat_single_msg;
      TextView pcChatSingleMsg = ViewBindings.findChildViewById(rootView, id);
      if (pcChatSingleMsg == null) {
        break missingId;
      }

      id = R.id.pc_chat_single_name;
      TextView pcChatSingleName = ViewBindings.findChildViewById(rootView, id);
      if (pcChatSingleName == null) {
        break missingId;
      }

      id = R.id.pc_chat_system_broadcast;
      TextView pcChatSystemBroadcast = ViewBindings.findChildViewById(rootView, id);
      if (pcChatSystemBroadcast == null) {
        break missingId;
      }

      id = R.id.self_chat;
      LinearLayout selfChat = ViewBindings.findChildViewById(rootView, id);
      if (selfChat == null) {
        break missingId;
      }

      // The root is cast only here, so a root that is not a LinearLayout throws
      // ClassCastException, not the exception below.
      return new LivePortraitChatSingleSelfBinding((LinearLayout) rootView, idPrivateHead,
          pcChatImg, pcChatSingleMsg, pcChatSingleName, pcChatSystemBroadcast, selfChat);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
