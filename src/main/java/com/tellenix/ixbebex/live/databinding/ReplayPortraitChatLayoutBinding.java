/*
 * Wraps the replay_portrait_chat_layout tree, whose root is a ChatCell view containing a
 * RecyclerView. bind requires that RecyclerView and returns a holder that exposes it and the
 * ChatCell root. inflate builds the tree and ends in bind, so both paths apply the same checks.
 */
package com.tellenix.ixbebex.live.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.tellenix.ixbebex.live.R;
import com.tellenix.ixbebex.live.live.portrait.chat.ChatCell;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ReplayPortraitChatLayoutBinding implements ViewBinding {
  @NonNull
  private final ChatCell rootView;

  @NonNull
  public final RecyclerView chatContainer;

  private ReplayPortraitChatLayoutBinding(@NonNull ChatCell rootView,
      @NonNull RecyclerView chatContainer) {
    this.rootView = rootView;
    this.chatContainer = chatContainer;
  }

  @Override
  @NonNull
  public ChatCell getRoot() {
    return rootView;
  }

  @NonNull
  public static ReplayPortraitChatLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReplayPortraitChatLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching lets the root take layout params suited to
    // that parent; the root is attached afterwards only if the caller asks.
    View root = inflater.inflate(R.layout.replay_portrait_chat_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReplayPortraitChatLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.chat_container;
      RecyclerView chatContainer = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (chatContainer == null) {
        break missingId;
      }

      // The root must be a ChatCell; a tree that has the chat_container child but a root of
      // another type passes the lookup and then throws a ClassCastException here.
      return new ReplayPortraitChatLayoutBinding((ChatCell) rootView, chatContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
