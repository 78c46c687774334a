package com.tellenix.bokecc_live_new.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.i0;
import androidx.annotation.j0;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.b_2;

import com.tellenix.bokecc_live_new.R;

/**
 * Binding for replay_portrait_chat_layout. The root must be a RelativeLayout, and chat_container
 * is the only child it holds.
 */
public final class ReplayPortraitChatLayoutBinding implements b_2 {
  @i0
  private final RelativeLayout rootView;

  @i0
  public final RecyclerView chatContainer;

  private ReplayPortraitChatLayoutBinding(@i0 RelativeLayout rootView,
      @i0 RecyclerView chatContainer) {
    this.rootView = rootView;
    this.chatContainer = chatContainer;
  }

  @Override
  @i0
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Throws NullPointerException naming chat_container when it is absent, and ClassCastException
   * when it is not a RecyclerView.
   */
  @i0
  public static ReplayPortraitChatLayoutBinding bind(@i0 View rootView) {
    // A missing view breaks out of the block and is reported by its resource name.
    int id;
    missingId: {
      id = R.id.chat_container;
      RecyclerView chatContainer = (RecyclerView) rootView.findViewById(id);
      if (chatContainer == null) {
        break missingId;
      }

      return new ReplayPortraitChatLayoutBinding((RelativeLayout) rootView, chatContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * With no parent, the inflater creates no layout params for the root, so its layout_ attributes
   * are not applied.
   */
  @i0
  public static ReplayPortraitChatLayoutBinding inflate(@i0 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @i0
  public static ReplayPortraitChatLayoutBinding inflate(@i0 LayoutInflater inflater,
      @j0 ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.replay_portrait_chat_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
