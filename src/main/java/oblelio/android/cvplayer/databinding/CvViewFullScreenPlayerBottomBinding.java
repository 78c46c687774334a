/*
 * Gives typed access to the views of layout cv_view_full_screen_player_bottom. Callers either
 * inflate the layout through one of the two inflate methods, which both end in bind, or pass an
 * already inflated root straight to bind. bind looks up each required child by ID in a fixed
 * order, throws naming the first ID it cannot find, and otherwise hands every view to the private
 * constructor. Because of this, a binding that exists never holds a null view.
 */
package oblelio.android.cvplayer.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import oblelio.android.cvplayer.R;
import oblelio.android.cvplayer.view.CVFrameLayout;
import oblelio.android.cvplayer.view.CVPlayButton;
import oblelio.android.cvplayer.view.CVPressImageButton;
import oblelio.android.cvplayer.view.CVSeekBar;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CvViewFullScreenPlayerBottomBinding implements ViewBinding {
  @NonNull
  private final CVFrameLayout rootView;

  @NonNull
  public final CVFrameLayout bottom;

  @NonNull
  public final CVPressImageButton ibNext;

  @NonNull
  public final CVPlayButton ibPlay;

  @NonNull
  public final CVSeekBar seekBar;

  @NonNull
  public final TextView tvChangeSource;

  @NonNull
  public final TextView tvChangeSpeed;

  @NonNull
  public final TextView tvCurrentTime;

  @NonNull
  public final TextView tvDuration;

  @NonNull
  public final TextView tvPlayList;

  @NonNull
  public final TextView tvVideoDefinition;

  /**
   * Only bind calls this, and only after every lookup has succeeded, so each field is set once and
   * none is null.
   */
  private CvViewFullScreenPlayerBottomBinding(@NonNull CVFrameLayout rootView,
      @NonNull CVFrameLayout bottom, @NonNull CVPressImageButton ibNext,
      @NonNull CVPlayButton ibPlay, @NonNull CVSeekBar seekBar, @NonNull TextView tvChangeSource,
      @NonNull TextView tvChangeSpeed, @NonNull TextView tvCurrentTime, @NonNull TextView tvDuration,
      @NonNull TextView tvPlayList, @NonNull TextView tvVideoDefinition) {
    this.rootView = rootView;
    this.bottom = bottom;
    this.ibNext = ibNext;
    this.ibPlay = ibPlay;
    this.seekBar = seekBar;
    this.tvChangeSource = tvChangeSource;
    this.tvChangeSpeed = tvChangeSpeed;
    this.tvCurrentTime = tvCurrentTime;
    this.tvDuration = tvDuration;
    this.tvPlayList = tvPlayList;
    this.tvVideoDefinition = tvVideoDefinition;
  }

  @Override
  @NonNull
  public CVFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CvViewFullScreenPlayerBottomBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_* attributes have no container to build layout params
    // from, and the view is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CvViewFullScreenPlayerBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so the returned View is the layout root rather than
    // parent. A non-null parent still supplies layout params for it.
    View root = inflater.inflate(R.layout.cv_view_full_screen_player_bottom, parent, false);
    // Attaching is done by hand here, before bind runs. When attachToParent is true, parent must
    // be non-null or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CvViewFullScreenPlayerBottomBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its ID for the error below.
    int id;
    missingId: {
      // The root is cast before any lookup, so a root of the wrong type fails here with
      // ClassCastException instead of reporting a missing ID.
      CVFrameLayout bottom = (CVFrameLayout) rootView;

      // id is assigned before each lookup so that, on a break, it still names the view that was
      // not found. For example, if ib_play is absent, id equals R.id.ib_play at the throw.
      id = R.id.ib_next;
      // Searches the root's descendants. The result is cast to the declared type, so a view with
      // this ID but another type raises ClassCastException rather than giving null.
      CVPressImageButton ibNext = ViewBindings.findChildViewById(rootView, id);
      if (ibNext == null) {
        break missingId;
      }

      id = R.id.ib_play;
      CVPlayButton ibPlay = ViewBindings.findChildViewById(rootView, id);
      if (ibPlay == null) {
        break missingId;
      }

      id = R.id.seek_bar;
      CVSeekBar seekBar = ViewBindings.findChildViewById(rootView, id);
      if (seekBar == null) {
        break missingId;
      }

      id = R.id.tv_change_source;
      TextView tvChangeSource = ViewBindings.findChildViewById(rootView, id);
      if (tvChangeSource == null) {
        break missingId;
      }

      id = R.id.tv_change_speed;
      TextView tvChangeSpeed = ViewBindings.findChildViewById(rootView, id);
      if (tvChangeSpeed == null) {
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

      id = R.id.tv_play_list;
      TextView tvPlayList = ViewBindings.findChildViewById(rootView, id);
      if (tvPlayList == null) {
        break missingId;
      }

      id = R.id.tv_video_definition;
      TextView tvVideoDefinition = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoDefinition == null) {
        break missingId;
      }

      // rootView is passed twice: once for getRoot and once as the bottom field.
      return new CvViewFullScreenPlayerBottomBinding((CVFrameLayout) rootView, bottom, ibNext,
          ibPlay, seekBar, tvChangeSource, tvChangeSpeed, tvCurrentTime, tvDuration, tvPlayList,
          tvVideoDefinition);
    }
    // Reached only through a break, with id holding the missing view's ID. getResourceName turns
    // it into a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces as a NullPointerException, so a caller that wants to catch it must
    // catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
