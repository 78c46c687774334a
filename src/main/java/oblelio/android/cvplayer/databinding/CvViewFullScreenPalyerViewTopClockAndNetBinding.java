/*
 * Binds the top bar layout of the full-screen player, which shows a charging flag, a power
 * progress bar inside a frame, and a CVClock. The layout is inflated straight into a
 * caller-supplied parent. Unlike the other bindings, it has no standalone inflate. The parent
 * itself becomes the root from which the four children are found. bind then resolves them in
 * order, or throws naming the first missing one.
 */
package oblelio.android.cvplayer.databinding;

import androidx.annotation.NonNull;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import oblelio.android.cvplayer.R;
import oblelio.android.cvplayer.view.CVClock;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CvViewFullScreenPalyerViewTopClockAndNetBinding implements ViewBinding {
  /**
   * Typed as a plain View because the root is whatever container the views were inflated into, not
   * a fixed layout type.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView ivCharingFlag;

  @NonNull
  public final ProgressBar progressStatusPower;

  @NonNull
  public final FrameLayout rlStatusPower;

  @NonNull
  public final CVClock xhTime;

  private CvViewFullScreenPalyerViewTopClockAndNetBinding(@NonNull View rootView,
      @NonNull ImageView ivCharingFlag, @NonNull ProgressBar progressStatusPower,
      @NonNull FrameLayout rlStatusPower, @NonNull CVClock xhTime) {
    this.rootView = rootView;
    this.ivCharingFlag = ivCharingFlag;
    this.progressStatusPower = progressStatusPower;
    this.rlStatusPower = rlStatusPower;
    this.xhTime = xhTime;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CvViewFullScreenPalyerViewTopClockAndNetBinding inflate(
      @NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // The NonNull annotation is not enforced at run time, so this check turns a null parent into
    // an immediate exception named "parent".
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // This two-argument inflate attaches the inflated views to parent. That is why parent, not the
    // inflater's return value, is handed to bind below.
    inflater.inflate(R.layout.cv_view_full_screen_palyer_view_top_clock_and_net, parent);
    return bind(parent);
  }

  @NonNull
  public static CvViewFullScreenPalyerViewTopClockAndNetBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one jumps to the error below.
    int id;
    // Lookups run in the order iv_charing_flag, progress_status_power, rl_status_power, xh_time.
    // The first absent one leaves the block with id set to it.
    missingId:
    {
      // R.id.iv_charing_flag
      id = R.id.iv_charing_flag;
      ImageView ivCharingFlag = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivCharingFlag == null) {
        break missingId;
      }

      // R.id.progress_status_power
      id = R.id.progress_status_power;
      ProgressBar progressStatusPower = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progressStatusPower == null) {
        break missingId;
      }

      // R.id.rl_status_power
      id = R.id.rl_status_power;
      FrameLayout rlStatusPower = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlStatusPower == null) {
        break missingId;
      }

      // R.id.xh_time
      id = R.id.xh_time;
      CVClock xhTime = (CVClock) ViewBindings.findChildViewById(rootView, id);
      if (xhTime == null) {
        break missingId;
      }

      // No cast is applied here, so any View type works as the root, unlike the other bindings in
      // this package.
      return new CvViewFullScreenPalyerViewTopClockAndNetBinding(rootView, ivCharingFlag,
          progressStatusPower, rlStatusPower, xhTime);
    }
    // Turns the failing numeric ID into its resource name so the exception identifies the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
