/*
 * Wraps the inflated settings popup layout, whose root is a ScrollView, and holds typed references
 * to its seven required children so callers avoid repeated ID lookups. Both inflate overloads end
 * in bind, which resolves every child once and either returns a fully populated binding or throws.
 * No binding can exist with a missing field. The fields are final and set only by the private
 * constructor, so the references stay fixed for the binding's life.
 */
package oblelio.android.cvplayer.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import oblelio.android.cvplayer.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CvPopupWindowSettingBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final LinearLayout llVideoId;

  @NonNull
  public final RelativeLayout rlSoftwareDecode;

  @NonNull
  public final RelativeLayout rlSubtitleSet;

  @NonNull
  public final SwitchCompat switchDecodeChange;

  @NonNull
  public final SwitchCompat switchSubtitleChange;

  @NonNull
  public final TextView tvVideoId;

  @NonNull
  public final TextView tvVideoOrLive;

  private CvPopupWindowSettingBinding(@NonNull ScrollView rootView, @NonNull LinearLayout llVideoId,
      @NonNull RelativeLayout rlSoftwareDecode, @NonNull RelativeLayout rlSubtitleSet,
      @NonNull SwitchCompat switchDecodeChange, @NonNull SwitchCompat switchSubtitleChange,
      @NonNull TextView tvVideoId, @NonNull TextView tvVideoOrLive) {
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
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached anywhere; the caller must place getRoot() itself.
   */
  @NonNull
  public static CvPopupWindowSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CvPopupWindowSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params from parent without
    // attaching. Attaching is done separately so that bind always receives the layout's own root
    // rather than the parent.
    View root = inflater.inflate(R.layout.cv_popup_window_setting, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CvPopupWindowSettingBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one jumps to the error below.
    int id;
    // Breaking out of this labeled block leaves id holding the lookup that failed, so one shared
    // error path can report it. The first missing ID in lookup order wins: if tv_video_id and
    // tv_video_or_live are both absent, only tv_video_id is named.
    missingId:
    {
      // R.id.ll_video_id
      id = R.id.ll_video_id;
      LinearLayout llVideoId = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llVideoId == null) {
        break missingId;
      }

      // R.id.rl_software_decode
      id = R.id.rl_software_decode;
      RelativeLayout rlSoftwareDecode = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlSoftwareDecode == null) {
        break missingId;
      }

      // R.id.rl_subtitle_set
      id = R.id.rl_subtitle_set;
      RelativeLayout rlSubtitleSet = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlSubtitleSet == null) {
        break missingId;
      }

      // R.id.switch_decode_change
      id = R.id.switch_decode_change;
      SwitchCompat switchDecodeChange = (SwitchCompat) ViewBindings.findChildViewById(rootView, id);
      if (switchDecodeChange == null) {
        break missingId;
      }

      // R.id.switch_subtitle_change
      id = R.id.switch_subtitle_change;
      SwitchCompat switchSubtitleChange = (SwitchCompat) ViewBindings.findChildViewById(rootView, id);
      if (switchSubtitleChange == null) {
        break missingId;
      }

      // R.id.tv_video_id
      id = R.id.tv_video_id;
      TextView tvVideoId = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvVideoId == null) {
        break missingId;
      }

      // R.id.tv_video_or_live
      id = R.id.tv_video_or_live;
      TextView tvVideoOrLive = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvVideoOrLive == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeed; the cast requires the root to be a
      // ScrollView.
      return new CvPopupWindowSettingBinding((ScrollView) rootView, llVideoId, rlSoftwareDecode,
          rlSubtitleSet, switchDecodeChange, switchSubtitleChange, tvVideoId, tvVideoOrLive);
    }
    // getResourceName turns the numeric ID into its readable resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
