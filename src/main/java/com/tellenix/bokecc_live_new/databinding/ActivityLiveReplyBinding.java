/*
 * Gives typed access to the views of the activity_live_reply layout, a LinearLayout root holding
 * replay, list and chat containers. inflate builds the tree and passes it to bind. bind checks
 * seven ids in a fixed order and throws on the first one it cannot find, so every public field of
 * an instance is non-null and final for its lifetime.
 */
package com.tellenix.bokecc_live_new.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.tellenix.bokecc_live_new.R;
import com.tellenix.bokecc_live_new.reply.room.ReplayRoomLayout;
import com.tellenix.bokecc_live_new.reply.video.ReplayVideoView;

public final class ActivityLiveReplyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flChatLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final LinearLayout replayPlayBottomLayout;

  @NonNull
  public final ReplayRoomLayout replayRoomLayout;

  @NonNull
  public final ReplayVideoView replayVideoView;

  @NonNull
  public final RelativeLayout rlReplayTop;

  @NonNull
  public final RelativeLayout rlVideoContainer;

  /**
   * Private; bind is the only caller, and it calls this only after all seven lookups returned a
   * view.
   */
  private ActivityLiveReplyBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout flChatLayout,
      @NonNull RecyclerView recyclerView, @NonNull LinearLayout replayPlayBottomLayout,
      @NonNull ReplayRoomLayout replayRoomLayout, @NonNull ReplayVideoView replayVideoView,
      @NonNull RelativeLayout rlReplayTop, @NonNull RelativeLayout rlVideoContainer) {
    this.rootView = rootView;
    this.flChatLayout = flChatLayout;
    this.recyclerView = recyclerView;
    this.replayPlayBottomLayout = replayPlayBottomLayout;
    this.replayRoomLayout = replayRoomLayout;
    this.replayVideoView = replayVideoView;
    this.rlReplayTop = rlReplayTop;
    this.rlVideoContainer = rlVideoContainer;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLiveReplyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no container's layout params apply and the caller must attach
    // the root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLiveReplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching happens below, and a null parent with
    // attachToParent true throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_live_reply, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLiveReplyBinding bind(@NonNull View rootView) {
    int id;
    // Each null check breaks here and skips the return, leaving id at the absent view's id for the
    // message below. With both recycler_view and rl_video_container absent, only recycler_view is
    // named.
    missingId: {
      id = R.id.fl_chat_layout;
      FrameLayout flChatLayout = rootView.findViewById(id);
      if (flChatLayout == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.replay_play_bottom_layout;
      LinearLayout replayPlayBottomLayout = rootView.findViewById(id);
      if (replayPlayBottomLayout == null) {
        break missingId;
      }

      id = R.id.replay_room_layout;
      ReplayRoomLayout replayRoomLayout = rootView.findViewById(id);
      if (replayRoomLayout == null) {
        break missingId;
      }

      id = R.id.replay_video_view;
      ReplayVideoView replayVideoView = rootView.findViewById(id);
      if (replayVideoView == null) {
        break missingId;
      }

      id = R.id.rl_replay_top;
      RelativeLayout rlReplayTop = rootView.findViewById(id);
      if (rlReplayTop == null) {
        break missingId;
      }

      id = R.id.rl_video_container;
      RelativeLayout rlVideoContainer = rootView.findViewById(id);
      if (rlVideoContainer == null) {
        break missingId;
      }

      // Throws ClassCastException when the root of the tree is not a LinearLayout, after all seven
      // children have been found.
      return new ActivityLiveReplyBinding((LinearLayout) rootView, flChatLayout, recyclerView,
          replayPlayBottomLayout, replayRoomLayout, replayVideoView, rlReplayTop, rlVideoContainer);
    }
    // Turns the numeric id into its package:type/entry name so the exception names the view;
    // getResourceName resolves only ids that the app's resources define.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
