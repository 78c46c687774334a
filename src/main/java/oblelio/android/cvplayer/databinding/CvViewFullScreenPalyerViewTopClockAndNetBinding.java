package oblelio.android.cvplayer.databinding;

import a.l0_2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import oblelio.android.cvplayer.R;
import oblelio.android.cvplayer.view.CVClock;

import q.b_2;
import q.c_2;

/**
 * Holds the clock, charging and power views. The root is typed as View because it is the parent
 * passed to inflate, not a view from the layout.
 */
public final class CvViewFullScreenPalyerViewTopClockAndNetBinding implements b_2 {
  @l0_2
  private final View rootView;

  @l0_2
  public final ImageView ivCharingFlag;

  @l0_2
  public final ProgressBar progressStatusPower;

  @l0_2
  public final FrameLayout rlStatusPower;

  @l0_2
  public final CVClock xhTime;

  private CvViewFullScreenPalyerViewTopClockAndNetBinding(@l0_2 View rootView,
      @l0_2 ImageView ivCharingFlag, @l0_2 ProgressBar progressStatusPower,
      @l0_2 FrameLayout rlStatusPower, @l0_2 CVClock xhTime) {
    this.rootView = rootView;
    this.ivCharingFlag = ivCharingFlag;
    this.progressStatusPower = progressStatusPower;
    this.rlStatusPower = rlStatusPower;
    this.xhTime = xhTime;
  }

  @Override
  @l0_2
  public View getRoot() {
    return rootView;
  }

  @l0_2
  public static CvViewFullScreenPalyerViewTopClockAndNetBinding inflate(
      @l0_2 LayoutInflater inflater, @l0_2 ViewGroup parent) {
    // Parent is required because the layout is inflated straight into it. A null parent is
    // rejected here, before any inflation.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the layout's children to parent, so bind searches parent
    // and getRoot returns parent.
    inflater.inflate(R.layout.cv_view_full_screen_palyer_view_top_clock_and_net, parent);
    return bind(parent);
  }

  @l0_2
  public static CvViewFullScreenPalyerViewTopClockAndNetBinding bind(@l0_2 View rootView) {
    // Each required child is looked up in turn; a missing one jumps to the error below.
    int id;
    missingId:
    {
      // R.id.iv_charing_flag
      id = R.id.iv_charing_flag;
      ImageView ivCharingFlag = (ImageView) c_2.a(rootView, id);
      if (ivCharingFlag == null) {
        break missingId;
      }

      // R.id.progress_status_power
      id = R.id.progress_status_power;
      ProgressBar progressStatusPower = (ProgressBar) c_2.a(rootView, id);
      if (progressStatusPower == null) {
        break missingId;
      }

      // R.id.rl_status_power
      id = R.id.rl_status_power;
      FrameLayout rlStatusPower = (FrameLayout) c_2.a(rootView, id);
      if (rlStatusPower == null) {
        break missingId;
      }

      // R.id.xh_time
      id = R.id.xh_time;
      CVClock xhTime = (CVClock) c_2.a(rootView, id);
      if (xhTime == null) {
        break missingId;
      }

      return new CvViewFullScreenPalyerViewTopClockAndNetBinding(rootView, ivCharingFlag,
          progressStatusPower, rlStatusPower, xhTime);
    }
    // If a view is missing, the error names the first ID that was not found, in the lookup order
    // above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
