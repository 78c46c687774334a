/*
 * Gives typed access to the views of layout cv_view_full_screen_player_view_top, whose root is a
 * CVLinearLayout. Both inflate methods end in bind, which finds four image buttons and a title
 * text by ID, reuses the root as the top field, and throws naming the first ID that is absent.
 * Only a binding whose every view was found reaches the private constructor.
 */
package oblelio.android.cvplayer.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import oblelio.android.cvplayer.R;
import oblelio.android.cvplayer.view.CVLinearLayout;
import oblelio.android.cvplayer.view.CVPressImageButton;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CvViewFullScreenPlayerViewTopBinding implements ViewBinding {
  @NonNull
  private final CVLinearLayout rootView;

  @NonNull
  public final CVPressImageButton ibBack;

  @NonNull
  public final CVPressImageButton ibDevices;

  @NonNull
  public final CVPressImageButton ibSetting;

  @NonNull
  public final CVPressImageButton ibSwitchAudio;

  /**
   * Same object as rootView; bind takes it from the root cast, not from an ID lookup.
   */
  @NonNull
  public final CVLinearLayout top;

  @NonNull
  public final TextView tvVideoTitle;

  private CvViewFullScreenPlayerViewTopBinding(@NonNull CVLinearLayout rootView,
      @NonNull CVPressImageButton ibBack, @NonNull CVPressImageButton ibDevices,
      @NonNull CVPressImageButton ibSetting, @NonNull CVPressImageButton ibSwitchAudio,
      @NonNull CVLinearLayout top, @NonNull TextView tvVideoTitle) {
    this.rootView = rootView;
    this.ibBack = ibBack;
    this.ibDevices = ibDevices;
    this.ibSetting = ibSetting;
    this.ibSwitchAudio = ibSwitchAudio;
    this.top = top;
    this.tvVideoTitle = tvVideoTitle;
  }

  @Override
  @NonNull
  public CVLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CvViewFullScreenPlayerViewTopBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root unattached and without parent-derived layout params; the caller adds it to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CvViewFullScreenPlayerViewTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that root is the layout's own root view. Attaching, if asked
    // for, needs a non-null parent.
    View root = inflater.inflate(R.layout.cv_view_full_screen_player_view_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CvViewFullScreenPlayerViewTopBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its ID for the error below.
    int id;
    missingId: {
      // Lookups run in the order the fields are declared. The first one that returns null decides
      // which ID appears in the error.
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

      id = R.id.ib_setting;
      CVPressImageButton ibSetting = ViewBindings.findChildViewById(rootView, id);
      if (ibSetting == null) {
        break missingId;
      }

      id = R.id.ib_switch_audio;
      CVPressImageButton ibSwitchAudio = ViewBindings.findChildViewById(rootView, id);
      if (ibSwitchAudio == null) {
        break missingId;
      }

      // The root cast comes after four lookups. A missing back, devices, setting or switch-audio
      // view is therefore reported by ID before a wrong root type could raise ClassCastException.
      CVLinearLayout top = (CVLinearLayout) rootView;

      // The final lookup: if only the title is missing, id is R.id.tv_video_title when the error
      // is built.
      id = R.id.tv_video_title;
      TextView tvVideoTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoTitle == null) {
        break missingId;
      }

      // rootView goes in twice, as the private root and as the top field.
      return new CvViewFullScreenPlayerViewTopBinding((CVLinearLayout) rootView, ibBack, ibDevices,
          ibSetting, ibSwitchAudio, top, tvVideoTitle);
    }
    // Only a break reaches here, so id always names a lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
