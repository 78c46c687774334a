/*
 * Connects MedalWallDialog's annotated fields and its single onClick handler to views in the
 * inflated dialog layout. The constructor finds each id with a type check and hooks a debounced
 * click listener onto the close, share and get-medal views, each passing the clicked view so
 * onClick can switch on its id. unbind clears the fields and those listeners, and fails if called
 * twice.
 */
package com.tellenix.ixbebex.topic.testpager;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sytatia.escode.R;

public class MedalWallDialog_ViewBinding implements Unbinder {
  private MedalWallDialog target;

  /**
   * Held only so unbind can detach the listener.
   */
  private View closeDialogView;

  private View shareView;

  private View getMedalView;

  @UiThread
  public MedalWallDialog_ViewBinding(final MedalWallDialog target, View source) {
    this.target = target;

    target.mTvMedalCount = Utils.findRequiredViewAsType(source, R.id.tv_medal_count, "field 'mTvMedalCount'", TextView.class);
    target.mLlGetMedal = Utils.findRequiredViewAsType(source, R.id.ll_get_medal, "field 'mLlGetMedal'", LinearLayout.class);
    target.mRvMedalList = Utils.findRequiredViewAsType(source, R.id.rv_medal_list, "field 'mRvMedalList'", RecyclerView.class);
    View view;
    // The error description mentions both the field and the method because this view fills a field
    // and also receives clicks.
    view = Utils.findRequiredView(source, R.id.ib_close_dialog, "field 'mIbCloseDialog' and method 'onClick'");
    target.mIbCloseDialog = Utils.castView(view, R.id.ib_close_dialog, "field 'mIbCloseDialog'", ImageButton.class);
    closeDialogView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mIvMedalNone = Utils.findRequiredViewAsType(source, R.id.iv_medal_none, "field 'mIvMedalNone'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_medal_share, "field 'tvshare' and method 'onClick'");
    target.tvshare = Utils.castView(view, R.id.tv_medal_share, "field 'tvshare'", TextView.class);
    shareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The get-medal view has no field, so it is looked up without a type cast and used only for
    // its listener.
    view = Utils.findRequiredView(source, R.id.tv_get_medal, "method 'onClick'");
    getMedalView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @androidx.annotation.CallSuper
  public void unbind() {
    MedalWallDialog target = this.target;
    // The target field doubles as the bound flag; a null here means unbind already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvMedalCount = null;
    target.mLlGetMedal = null;
    target.mRvMedalList = null;
    target.mIbCloseDialog = null;
    target.mIvMedalNone = null;
    target.tvshare = null;

    closeDialogView.setOnClickListener(null);
    closeDialogView = null;
    shareView.setOnClickListener(null);
    shareView = null;
    getMedalView.setOnClickListener(null);
    getMedalView = null;
  }
}
