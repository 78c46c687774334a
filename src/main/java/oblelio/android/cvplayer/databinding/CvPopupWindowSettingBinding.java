package oblelio.android.cvplayer.databinding;

import a.l0_2;
import a.n0_2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import oblelio.android.cvplayer.R;

import q.b_2;
import q.c_2;

/**
 * Holds the views of the cv_popup_window_setting layout. Instances come only from bind, which
 * throws before construction if any child is absent, so no field is null afterwards.
 */
public final class CvPopupWindowSettingBinding implements b_2 {
  @l0_2
  private final ScrollView rootView;

  @l0_2
  public final LinearLayout llVideoId;

  @l0_2
  public final RelativeLayout rlSoftwareDecode;

  @l0_2
  public final RelativeLayout rlSubtitleSet;

  @l0_2
  public final SwitchCompat switchDecodeChange;

  @l0_2
  public final SwitchCompat switchSubtitleChange;

  @l0_2
  public final TextView tvVideoId;

  @l0_2
  public final TextView tvVideoOrLive;

  private CvPopupWindowSettingBinding(@l0_2 ScrollView rootView, @l0_2 LinearLayout llVideoId,
      @l0_2 RelativeLayout rlSoftwareDecode, @l0_2 RelativeLayout rlSubtitleSet,
      @l0_2 SwitchCompat switchDecodeChange, @l0_2 SwitchCompat switchSubtitleChange,
      @l0_2 TextView tvVideoId, @l0_2 TextView tvVideoOrLive) {
    this.rootView = rootView;
    this.llVideoId = llVideoId;
    this.rlSoftwareDecode = rlSoftwareDecode;
    this.rlSubtitleSet = rlSubtitleSet;
    this.switchDecodeChange = switchDecodeChange;
    this.switchSubtitleChange = switchSubtitleChange;
    this.tvVideoId = tvVideoId;
    this.tvVideoOrLive = tvVideoOrLive;
  }

  @Override
  @l0_2
  public ScrollView getRoot() {
    return rootView;
  }

  @l0_2
  public static CvPopupWindowSettingBinding inflate(@l0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is always inflated with attachToRoot false, so bind receives the layout's own root
   * rather than parent. Parent is still passed so the inflater can build matching layout params. A
   * true attachToParent with a null parent throws NullPointerException at addView.
   */
  @l0_2
  public static CvPopupWindowSettingBinding inflate(@l0_2 LayoutInflater inflater,
      @n0_2 ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.cv_popup_window_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @l0_2
  public static CvPopupWindowSettingBinding bind(@l0_2 View rootView) {
    // Each required child is looked up in turn; a missing one jumps to the error below.
    int id;
    // id keeps the last ID tried, so after a break it names the view that was not found. When
    // several views are absent, the lookup order decides which one is reported.
    missingId:
    {
      // R.id.ll_video_id
      id = R.id.ll_video_id;
      LinearLayout llVideoId = (LinearLayout) c_2.a(rootView, id);
      if (llVideoId == null) {
        break missingId;
      }

      // R.id.rl_software_decode
      id = R.id.rl_software_decode;
      RelativeLayout rlSoftwareDecode = (RelativeLayout) c_2.a(rootView, id);
      if (rlSoftwareDecode == null) {
        break missingId;
      }

      // R.id.rl_subtitle_set
      id = R.id.rl_subtitle_set;
      RelativeLayout rlSubtitleSet = (RelativeLayout) c_2.a(rootView, id);
      if (rlSubtitleSet == null) {
        break missingId;
      }

      // R.id.switch_decode_change
      id = R.id.switch_decode_change;
      SwitchCompat switchDecodeChange = (SwitchCompat) c_2.a(rootView, id);
      if (switchDecodeChange == null) {
        break missingId;
      }

      // R.id.switch_subtitle_change
      id = R.id.switch_subtitle_change;
      SwitchCompat switchSubtitleChange = (SwitchCompat) c_2.a(rootView, id);
      if (switchSubtitleChange == null) {
        break missingId;
      }

      // R.id.tv_video_id
      id = R.id.tv_video_id;
      TextView tvVideoId = (TextView) c_2.a(rootView, id);
      if (tvVideoId == null) {
        break missingId;
      }

      // R.id.tv_video_or_live
      id = R.id.tv_video_or_live;
      TextView tvVideoOrLive = (TextView) c_2.a(rootView, id);
      if (tvVideoOrLive == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the layout's root is not a ScrollView.
      return new CvPopupWindowSettingBinding((ScrollView) rootView, llVideoId, rlSoftwareDecode,
          rlSubtitleSet, switchDecodeChange, switchSubtitleChange, tvVideoId, tvVideoOrLive);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
