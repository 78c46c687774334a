/*
 * Connects LivePortaitViewManager to its layout. The constructor looks up every required view by
 * id in the source view, casts it into the manager's fields, and attaches debounced click
 * listeners that call the matching handler methods. Each clickable view is also kept in a field
 * here, so unbind can detach its listener later. unbind clears the manager's view fields and those
 * listeners, and it may succeed only once per binding.
 */
package com.tellenix.bokecc_live_new.manager;

import android.view.View;
import android.widget.Chronometer;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tellenix.bokecc_live_new.R;

public class LivePortaitViewManager_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null target marks the binding as already released.
   */
  private LivePortaitViewManager target;

  /**
   * Each clickable view is held only so unbind can remove its listener. iv_more has no field on
   * the target, so this is its only reference.
   */
  private View closeView;
  private View announceView;
  private View cameraView;
  private View pptView;
  private View switchWindowView;
  private View fullScreenView;
  private View moreView;
  @UiThread
  public LivePortaitViewManager_ViewBinding(final LivePortaitViewManager target, View source) {
    this.target = target;
    View view;
    // findRequiredView throws when the id is absent, and the description string names the field
    // and method in that error.
    view = Utils.findRequiredView(source, R.id.iv_portrait_live_close, "field 'ivClose' and method 'onIvLiveCloseClick'");
    target.ivClose = Utils.castView(view, R.id.iv_portrait_live_close, "field 'ivClose'", ImageView.class);
    closeView = view;
    // DebouncingOnClickListener ignores further clicks for a moment after one is handled, so a
    // quick double tap runs onIvLiveCloseClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickView) {
        target.onIvLiveCloseClick();
      }
    });
    // Views without click handlers go through findRequiredViewAsType, which does the lookup and
    // the cast in one call.
    target.tvPortaitLiveStatus = Utils.findRequiredViewAsType(source, R.id.tv_portrati_live_status, "field 'tvPortaitLiveStatus'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_announce, "field 'tvAnnounce' and method 'onTvAnnounceClick'");
    target.tvAnnounce = Utils.castView(view, R.id.tv_announce, "field 'tvAnnounce'", TextView.class);
    announceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickView) {
        target.onTvAnnounceClick();
      }
    });
    target.ivAnnounceNew = Utils.findRequiredViewAsType(source, R.id.iv_announce_new, "field 'ivAnnounceNew'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_camera, "field 'ivCamera' and method 'onIvCameraClick'");
    target.ivCamera = Utils.castView(view, R.id.iv_camera, "field 'ivCamera'", ImageView.class);
    cameraView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickView) {
        target.onIvCameraClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_ppt, "field 'ivPPt' and method 'onIvPPtClick'");
    target.ivPPt = Utils.castView(view, R.id.iv_ppt, "field 'ivPPt'", ImageView.class);
    pptView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickView) {
        target.onIvPPtClick();
      }
    });
    target.tvUserCount = Utils.findRequiredViewAsType(source, R.id.tv_user_count, "field 'tvUserCount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_switch_window, "field 'ivSwitchWindow' and method 'onIvSwitchWindow'");
    target.ivSwitchWindow = Utils.castView(view, R.id.iv_switch_window, "field 'ivSwitchWindow'", ImageView.class);
    switchWindowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickView) {
        target.onIvSwitchWindow();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_full_screen, "field 'ivFullScreen' and method 'onIvFullScreen'");
    target.ivFullScreen = Utils.castView(view, R.id.iv_full_screen, "field 'ivFullScreen'", ImageView.class);
    fullScreenView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickView) {
        target.onIvFullScreen();
      }
    });
    target.rlPortaitTopLayout = Utils.findRequiredViewAsType(source, R.id.rl_portrait_top_layout, "field 'rlPortaitTopLayout'", RelativeLayout.class);
    target.rlPortaitBottomLayout = Utils.findRequiredViewAsType(source, R.id.rl_portait_bottom_layout, "field 'rlPortaitBottomLayout'", RelativeLayout.class);
    target.portChronometer = Utils.findRequiredViewAsType(source, R.id.port_chronometer, "field 'portChronometer'", Chronometer.class);
    // Only a click handler is bound for iv_more, and no field on the target receives the view.
    view = Utils.findRequiredView(source, R.id.iv_more, "method 'onIvMoreClick'");
    moreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickView) {
        target.onIvMoreClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // A local copy lets this.target be cleared before the work, so any second unbind call fails
    // the null check.
    LivePortaitViewManager target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the target's fields drops its references into the view tree.
    target.ivClose = null;
    target.tvPortaitLiveStatus = null;
    target.tvTitle = null;
    target.tvAnnounce = null;
    target.ivAnnounceNew = null;
    target.ivCamera = null;
    target.ivPPt = null;
    target.tvUserCount = null;
    target.ivSwitchWindow = null;
    target.ivFullScreen = null;
    target.rlPortaitTopLayout = null;
    target.rlPortaitBottomLayout = null;
    target.portChronometer = null;

    // Listeners are removed before the references are dropped, so these views no longer call into
    // the target after unbinding.
    closeView.setOnClickListener(null);
    closeView = null;
    announceView.setOnClickListener(null);
    announceView = null;
    cameraView.setOnClickListener(null);
    cameraView = null;
    pptView.setOnClickListener(null);
    pptView = null;
    switchWindowView.setOnClickListener(null);
    switchWindowView = null;
    fullScreenView.setOnClickListener(null);
    fullScreenView = null;
    moreView.setOnClickListener(null);
    moreView = null;
  }
}
