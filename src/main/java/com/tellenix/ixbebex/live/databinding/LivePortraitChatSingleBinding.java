/*
 * Inflates the live_portrait_chat_single layout and holds its root LinearLayout plus five
 * descendants, found by id, as final typed fields. Both inflate overloads end in bind. bind is the
 * only caller of the private constructor, so an instance exists only once every lookup has
 * succeeded; otherwise bind throws.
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

public final class LivePortraitChatSingleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This field is not found by id: bind casts the root itself into it, so it is the same object as
   * rootView.
   */
  @NonNull
  public final LinearLayout chatItemLayout;

  @NonNull
  public final CircleImageView idPrivateHead;

  @NonNull
  public final ImageView pcChatImg;

  @NonNull
  public final TextView pcChatSingleMsg;

  @NonNull
  public final TextView pcChatSystemBroadcast;

  @NonNull
  public final TextView tvUserName;

  private LivePortraitChatSingleBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout chatItemLayout, @NonNull CircleImageView idPrivateHead,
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
    // With no parent, the inflated root stays detached, and its own layout attributes have no
    // container to build LayoutParams from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LivePortraitChatSingleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always false here, so parent only supplies LayoutParams and the root is added
    // by hand below. That means parent must be non-null when attachToParent is true, or addView
    // throws.
    View root = inflater.inflate(R.layout.live_portrait_chat_single, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LivePortraitChatSingleBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup, so a break leaves it naming the view that was not found.
    // Lookups run in this fixed order, and only the first absent id is reported.
    missingId: {
      // This cast runs before any lookup, so a root that is not a LinearLayout fails with
      // ClassCastException instead of the exception below.
      LinearLayout chatItemLayout = (LinearLayout) rootView;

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

      id = R.id.pc_chat_system_broadcast;
      TextView pcChatSystemBroadcast = ViewBindings.findChildViewById(rootView, id);
      if (pcChatSystemBroadcast == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      return new LivePortraitChatSingleBinding((LinearLayout) rootView, chatItemLayout,
          idPrivateHead, pcChatImg, pcChatSingleMsg, pcChatSystemBroadcast, tvUserName);
    }
    // Turns the numeric id into its readable resource name, so the message shows, for example, an
    // entry ending in tv_user_name when that last lookup fails.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
