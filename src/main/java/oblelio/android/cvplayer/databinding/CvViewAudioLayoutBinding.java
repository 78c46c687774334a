package oblelio.android.cvplayer.databinding;

import a.l0_2;
import a.n0_2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import oblelio.android.cvplayer.R;

import q.b_2;
import q.c_2;

/**
 * Holds the root and the single image of cv_view_audio_layout.
 */
public final class CvViewAudioLayoutBinding implements b_2 {
  @l0_2
  private final RelativeLayout rootView;

  @l0_2
  public final ImageView ivAudio;

  private CvViewAudioLayoutBinding(@l0_2 RelativeLayout rootView, @l0_2 ImageView ivAudio) {
    this.rootView = rootView;
    this.ivAudio = ivAudio;
  }

  @Override
  @l0_2
  public RelativeLayout getRoot() {
    return rootView;
  }

  @l0_2
  public static CvViewAudioLayoutBinding inflate(@l0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @l0_2
  public static CvViewAudioLayoutBinding inflate(@l0_2 LayoutInflater inflater,
      @n0_2 ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so bind gets the layout root. Attaching needs a non-null parent, or
    // addView throws.
    View root = inflater.inflate(R.layout.cv_view_audio_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @l0_2
  public static CvViewAudioLayoutBinding bind(@l0_2 View rootView) {
    // R.id.iv_audio
    int id = R.id.iv_audio;
    ImageView ivAudio = (ImageView) c_2.a(rootView, id);
    if (ivAudio == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root must be a RelativeLayout, or this cast throws ClassCastException.
    return new CvViewAudioLayoutBinding((RelativeLayout) rootView, ivAudio);
  }
}
