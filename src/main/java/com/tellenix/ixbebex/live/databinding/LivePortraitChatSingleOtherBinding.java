/*
 * Inflates the live_portrait_chat_single_other layout and keeps its root LinearLayout and five
 * descendants as final typed fields. Either inflate overload hands the new view to bind. bind
 * finds each child by id in a fixed order and only then calls the private constructor, so a
 * returned binding never holds a null field.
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

public final class LivePortraitChatSingleOtherBinding implements ViewBinding {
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

  private LivePortraitChatSingleOtherBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView idPrivateHead, @NonNull ImageView pcChatImg,
      @NonNull TextView pcChatSingleMsg, @NonNull TextView pcChatSingleName,
      @NonNull TextView pcChatSystemBroadcast) {
    this.rootView = rootView;
    this.idPrivateHead = idPrivateHead;
    this.pcChatImg = pcChatImg;
    this.pcChatSingleMsg = pcChatSingleMsg;
    this.pcChatSingleName = pcChatSingleName;
    this.pcChatSystemBroadcast = pcChatSystemBroadcast;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LivePortraitChatSingleOtherBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the root is returned detached and without LayoutParams built from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LivePortraitChatSingleOtherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the parent is used only for LayoutParams; attaching happens separately
    // below. A null parent with attachToParent true makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.live_portrait_chat_single_other, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LivePortraitChatSingleOtherBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup first stores its id, so breaking out of this block leaves id pointing at the
    // view that failed. The code after the block turns that id into the exception message.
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

      // Unlike the lookups, the root's type is checked only here, so a root that is not a
      // LinearLayout throws ClassCastException after all five views were found.
      return new LivePortraitChatSingleOtherBinding((LinearLayout) rootView, idPrivateHead,
          pcChatImg, pcChatSingleMsg, pcChatSingleName, pcChatSystemBroadcast);
    }
    // getResourceName makes the message readable: if pc_chat_single_name is absent, id still holds
    // R.id.pc_chat_single_name and the message ends in that entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
