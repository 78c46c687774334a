package com.tellenix.ixbebex.live.databinding;

import a.l0_2;
import a.n0_2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.tellenix.ixbebex.live.R;
import com.tellenix.ixbebex.live.live.portrait.chat.ChatCell;

import q.b_2;
import q.c_2;

/**
 * Binding for replay_portrait_chat_layout, whose root is a ChatCell holding the chatContainer
 * RecyclerView.
 */
public final class ReplayPortraitChatLayoutBinding implements b_2 {
  @l0_2
  private final ChatCell rootView;

  @l0_2
  public final RecyclerView chatContainer;

  private ReplayPortraitChatLayoutBinding(@l0_2 ChatCell rootView,
      @l0_2 RecyclerView chatContainer) {
    this.rootView = rootView;
    this.chatContainer = chatContainer;
  }

  @Override
  @l0_2
  public ChatCell getRoot() {
    return rootView;
  }

  @l0_2
  public static ReplayPortraitChatLayoutBinding inflate(@l0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @l0_2
  public static ReplayPortraitChatLayoutBinding inflate(@l0_2 LayoutInflater inflater,
      @n0_2 ViewGroup parent, boolean attachToParent) {
    // parent must be non-null when attachToParent is true, because it receives addView directly.
    View root = inflater.inflate(R.layout.replay_portrait_chat_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @l0_2
  public static ReplayPortraitChatLayoutBinding bind(@l0_2 View rootView) {
    int id;
    missingId: {
      id = R.id.chat_container;
      RecyclerView chatContainer = (RecyclerView) c_2.a(rootView, id);
      if (chatContainer == null) {
        break missingId;
      }

      // The root is cast to ChatCell only after chat_container is found, so a layout with another
      // root type throws ClassCastException here.
      return new ReplayPortraitChatLayoutBinding((ChatCell) rootView, chatContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
