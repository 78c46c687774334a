package com.tellenix.ixbebex.live.databinding;

import a.l0_2;
import a.n0_2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.tellenix.ixbebex.live.R;

import q.b_2;

/**
 * Binds replay_fragment_chat, which exposes no child views, only a FrameLayout root.
 */
public final class ReplayFragmentChatBinding implements b_2 {
  @l0_2
  private final FrameLayout rootView;

  private ReplayFragmentChatBinding(@l0_2 FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @l0_2
  public FrameLayout getRoot() {
    return rootView;
  }

  @l0_2
  public static ReplayFragmentChatBinding inflate(@l0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @l0_2
  public static ReplayFragmentChatBinding inflate(@l0_2 LayoutInflater inflater,
      @n0_2 ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.replay_fragment_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @l0_2
  public static ReplayFragmentChatBinding bind(@l0_2 View rootView) {
    // Casting null would succeed, so without this check a binding with a null root could be built.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // ClassCastException if the root is not a FrameLayout.
    return new ReplayFragmentChatBinding((FrameLayout) rootView);
  }
}
