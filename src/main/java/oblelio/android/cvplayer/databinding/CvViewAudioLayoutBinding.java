/*
 * Binds the audio view layout, a RelativeLayout root with one required ImageView, and keeps that
 * ImageView as a field. Both inflate overloads end in bind, which either returns the binding or
 * throws with the missing view's resource name.
 */
package oblelio.android.cvplayer.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import oblelio.android.cvplayer.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CvViewAudioLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivAudio;

  private CvViewAudioLayoutBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivAudio) {
    this.rootView = rootView;
    this.ivAudio = ivAudio;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CvViewAudioLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CvViewAudioLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends layout params without attaching; attaching happens below when requested,
    // and then parent must be non-null.
    View root = inflater.inflate(R.layout.cv_view_audio_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CvViewAudioLayoutBinding bind(@NonNull View rootView) {
    // R.id.iv_audio
    int id = R.id.iv_audio;
    ImageView ivAudio = (ImageView) ViewBindings.findChildViewById(rootView, id);
    // A null lookup means the layout has no iv_audio child, so bind fails instead of returning a
    // partial binding.
    if (ivAudio == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast requires the root to be a RelativeLayout.
    return new CvViewAudioLayoutBinding((RelativeLayout) rootView, ivAudio);
  }
}
