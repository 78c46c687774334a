// ViewBinding for res/layout/live_reply_activity.xml, written in the form of the generated bindings.
package com.tellenix.ixbebex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;
import com.tellenix.ixbebex.live.R;
import net.lucode.hackware.magicindicator.MagicIndicator;

public final class LiveReplyActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProgressBar loading;

  @NonNull
  public final LinearLayout replayPlayBottomLayout;

  @NonNull
  public final RelativeLayout rlReplayTop;

  @NonNull
  public final RelativeLayout rlVideoContainer;

  @NonNull
  public final MagicIndicator tabLayout;

  @NonNull
  public final TextView tvChoose;

  @NonNull
  public final ViewPager2 viewPager;

  private LiveReplyActivityBinding(@NonNull LinearLayout rootView, @NonNull ProgressBar loading, @NonNull LinearLayout replayPlayBottomLayout, @NonNull RelativeLayout rlReplayTop, @NonNull RelativeLayout rlVideoContainer, @NonNull MagicIndicator tabLayout, @NonNull TextView tvChoose, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.loading = loading;
    this.replayPlayBottomLayout = replayPlayBottomLayout;
    this.rlReplayTop = rlReplayTop;
    this.rlVideoContainer = rlVideoContainer;
    this.tabLayout = tabLayout;
    this.tvChoose = tvChoose;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveReplyActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveReplyActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.live_reply_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveReplyActivityBinding bind(@NonNull View rootView) {
    ProgressBar loading = (ProgressBar) ViewBindings.findChildViewById(rootView, R.id.loading);
    if (loading == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.loading));
    }
    LinearLayout replayPlayBottomLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.replay_play_bottom_layout);
    if (replayPlayBottomLayout == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.replay_play_bottom_layout));
    }
    RelativeLayout rlReplayTop = (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.rl_replay_top);
    if (rlReplayTop == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.rl_replay_top));
    }
    RelativeLayout rlVideoContainer = (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.rl_video_container);
    if (rlVideoContainer == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.rl_video_container));
    }
    MagicIndicator tabLayout = (MagicIndicator) ViewBindings.findChildViewById(rootView, R.id.tab_layout);
    if (tabLayout == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.tab_layout));
    }
    TextView tvChoose = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_choose);
    if (tvChoose == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.tv_choose));
    }
    ViewPager2 viewPager = (ViewPager2) ViewBindings.findChildViewById(rootView, R.id.view_pager);
    if (viewPager == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.view_pager));
    }
    return new LiveReplyActivityBinding((LinearLayout) rootView, loading, replayPlayBottomLayout, rlReplayTop, rlVideoContainer, tabLayout, tvChoose, viewPager);
  }
}
