// ViewBinding for res/layout/live_room_state_view.xml, written in the form of the generated bindings.
package com.tellenix.ixbebex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.tellenix.ixbebex.live.R;
import com.tellenix.ixbebex.live.live.LiveSubscribeView;

public final class LiveRoomStateViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final LinearLayout stateContainer;

  @NonNull
  public final TextView stateText;

  @NonNull
  public final LiveSubscribeView subscribeView;

  private LiveRoomStateViewBinding(@NonNull FrameLayout rootView, @NonNull ImageView backButton, @NonNull LinearLayout stateContainer, @NonNull TextView stateText, @NonNull LiveSubscribeView subscribeView) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.stateContainer = stateContainer;
    this.stateText = stateText;
    this.subscribeView = subscribeView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveRoomStateViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveRoomStateViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.live_room_state_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveRoomStateViewBinding bind(@NonNull View rootView) {
    ImageView backButton = (ImageView) ViewBindings.findChildViewById(rootView, R.id.back_button);
    if (backButton == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.back_button));
    }
    LinearLayout stateContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.state_container);
    if (stateContainer == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.state_container));
    }
    TextView stateText = (TextView) ViewBindings.findChildViewById(rootView, R.id.state_text);
    if (stateText == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.state_text));
    }
    LiveSubscribeView subscribeView = (LiveSubscribeView) ViewBindings.findChildViewById(rootView, R.id.subscribe_view);
    if (subscribeView == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.subscribe_view));
    }
    return new LiveRoomStateViewBinding((FrameLayout) rootView, backButton, stateContainer, stateText, subscribeView);
  }
}
