/*
 * Wraps the replay_portrait_chat_layout tree, whose root must be a RelativeLayout, and exposes its
 * one required child, the RecyclerView under chat_container. inflate creates the tree and passes
 * its root to bind, which returns the binding or throws with the missing id's resource name.
 */
package com.tellenix.bokecc_live_new.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.tellenix.bokecc_live_new.R;

public final class ReplayPortraitChatLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView chatContainer;

  private ReplayPortraitChatLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView chatContainer) {
    this.rootView = rootView;
    this.chatContainer = chatContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReplayPortraitChatLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block and is reported by its resource name.
    int id;
    missingId: {
      // The view found under chat_container must be a RecyclerView or a subclass of it, or the
      // cast throws ClassCastException before the null check is reached.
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

  @NonNull
  public static ReplayPortraitChatLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no container layout params and is left for the
    // caller to attach through getRoot().
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReplayPortraitChatLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params here; with attachToParent true the root is added by
    // addView, so parent must then be non-null.
    View root = inflater.inflate(R.layout.replay_portrait_chat_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
