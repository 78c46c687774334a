/*
 * Gives typed access to the views of layout cv_view_small_window_player, whose root is a
 * RelativeLayout. Both inflate methods end in bind. bind performs twelve ID lookups, including the
 * top and bottom containers, which here are children rather than the root, and reuses the root as
 * smallWindowPlayer. The first lookup that returns null stops binding with an error naming its ID.
 * Otherwise the private constructor receives every view, so a binding never holds null views.
 */
package oblelio.android.cvplayer.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSeekBar;

import oblelio.android.cvplayer.R;
import oblelio.android.cvplayer.view.CVLinearLayout;
import oblelio.android.cvplayer.view.CVPlayButton;
import oblelio.android.cvplayer.view.CVPressImageButton;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CvViewSmallWindowPlayerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Found by ID as a child, unlike the bottom field of the full-screen bottom binding, which is
   * that binding's root.
   */
  @NonNull
  public final CVLinearLayout bottom;

  @NonNull
  public final CVPressImageButton ibBack;

  @NonNull
  public final CVPressImageButton ibDevices;

  @NonNull
  public final CVPressImageButton ibFullScreen;

  @NonNull
  public final CVPlayButton ibPlay;

  @NonNull
  public final CVPressImageButton ibSwitchAudio;

  /**
   * Typed as AppCompatSeekBar, not the CVSeekBar used by the full-screen bottom binding. Code
   * handling both must not assume one field type.
   */
  @NonNull
  public final AppCompatSeekBar seekBar;

  /**
   * Same object as rootView; bind takes it from the root cast.
   */
  @NonNull
  public final RelativeLayout smallWindowPlayer;

  /**
   * A child found by ID, like bottom; neither container is the root here.
   */
  @NonNull
  public final CVLinearLayout top;

  @NonNull
  public final TextView tvCurrentTime;

  @NonNull
  public final TextView tvDuration;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvVideoTitle;

  /**
   * Only bind calls this, after all twelve lookups have succeeded.
   */
  private CvViewSmallWindowPlayerBinding(@NonNull RelativeLayout rootView,
      @NonNull CVLinearLayout bottom, @NonNull CVPressImageButton ibBack,
      @NonNull CVPressImageButton ibDevices, @NonNull CVPressImageButton ibFullScreen,
      @NonNull CVPlayButton ibPlay, @NonNull CVPressImageButton ibSwitchAudio,
      @NonNull AppCompatSeekBar seekBar, @NonNull RelativeLayout smallWindowPlayer,
      @NonNull CVLinearLayout top, @NonNull TextView tvCurrentTime, @NonNull TextView tvDuration,
      @NonNull TextView tvSubtitle, @NonNull TextView tvVideoTitle) {
    this.rootView = rootView;
    this.bottom = bottom;
    this.ibBack = ibBack;
    this.ibDevices = ibDevices;
    this.ibFullScreen = ibFullScreen;
    this.ibPlay = ibPlay;
    this.ibSwitchAudio = ibSwitchAudio;
    this.seekBar = seekBar;
    this.smallWindowPlayer = smallWindowPlayer;
    this.top = top;
    this.tvCurrentTime = tvCurrentTime;
    this.tvDuration = tvDuration;
    this.tvSubtitle = tvSubtitle;
    this.tvVideoTitle = tvVideoTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CvViewSmallWindowPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attach: the caller must add the returned root to a container and give it
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CvViewSmallWindowPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so root is this layout's view. A non-null parent still provides
    // layout params.
    View root = inflater.inflate(R.layout.cv_view_small_window_player, parent, false);
    // parent must be non-null whenever attachToParent is true, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CvViewSmallWindowPlayerBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its ID for the error below.
    int id;
    missingId: {
      // Each id is set before its lookup, so a break leaves id naming the missing view. For
      // example, if only seek_bar is absent, the first six lookups pass and id equals
      // R.id.seek_bar at the throw.
      id = R.id.bottom;
      // The found view is cast to the declared type. A child with this ID but another class raises
      // ClassCastException rather than giving null.
      CVLinearLayout bottom = ViewBindings.findChildViewById(rootView, id);
      if (bottom == null) {
        break missingId;
      }

      id = R.id.ib_back;
      CVPressImageButton ibBack = ViewBindings.findChildViewById(rootView, id);
      if (ibBack == null) {
        break missingId;
      }

      id = R.id.ib_devices;
      CVPressImageButton ibDevices = ViewBindings.findChildViewById(rootView, id);
      if (ibDevices == null) {
        break missingId;
      }

      id = R.id.ib_full_screen;
      CVPressImageButton ibFullScreen = ViewBindings.findChildViewById(rootView, id);
      if (ibFullScreen == null) {
        break missingId;
      }

      id = R.id.ib_play;
      CVPlayButton ibPlay = ViewBindings.findChildViewById(rootView, id);
      if (ibPlay == null) {
        break missingId;
      }

      id = R.id.ib_switch_audio;
      CVPressImageButton ibSwitchAudio = ViewBindings.findChildViewById(rootView, id);
      if (ibSwitchAudio == null) {
        break missingId;
      }

      id = R.id.seek_bar;
      AppCompatSeekBar seekBar = ViewBindings.findChildViewById(rootView, id);
      if (seekBar == null) {
        break missingId;
      }

      // Cast after seven lookups, so a missing earlier view is reported by ID before a wrong root
      // type could raise ClassCastException.
      RelativeLayout smallWindowPlayer = (RelativeLayout) rootView;

      id = R.id.top;
      CVLinearLayout top = ViewBindings.findChildViewById(rootView, id);
      if (top == null) {
        break missingId;
      }

      id = R.id.tv_current_time;
      TextView tvCurrentTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentTime == null) {
        break missingId;
      }

      id = R.id.tv_duration;
      TextView tvDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvDuration == null) {
        break missingId;
      }

      id = R.id.tv_subtitle;
      TextView tvSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_video_title;
      TextView tvVideoTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoTitle == null) {
        break missingId;
      }

      // rootView is passed twice, as the private root and as smallWindowPlayer.
      return new CvViewSmallWindowPlayerBinding((RelativeLayout) rootView, bottom, ibBack, ibDevices,
          ibFullScreen, ibPlay, ibSwitchAudio, seekBar, smallWindowPlayer, top, tvCurrentTime,
          tvDuration, tvSubtitle, tvVideoTitle);
    }
    // Reached only by a break. getResourceName converts the stored id to a readable resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Raised as NullPointerException; callers catching by type must catch that.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
