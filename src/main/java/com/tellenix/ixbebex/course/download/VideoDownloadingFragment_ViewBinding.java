/*
 * Binds VideoDownloadingFragment's annotated fields to the views with matching ids in the given
 * root view. It also routes clicks from the four buttons to the fragment's onClick through
 * DebouncingOnClickListener. The constructor fills the fields and keeps the four clickable views,
 * and unbind later clears the fields and detaches those click listeners.
 */
package com.tellenix.ixbebex.course.download;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tellenix.ui.view.PressAlphaTextView;
import com.sytatia.escode.R;

/**
 * Any required view that is missing, or that has the wrong type, fails inside the Utils lookup
 * calls while the constructor runs, so binding succeeds only with a complete layout.
 */
public class VideoDownloadingFragment_ViewBinding implements Unbinder {
  private VideoDownloadingFragment target;

  /**
   * The clickable views are kept here so unbind can remove their listeners after the fragment's
   * fields have been set to null.
   */
  private View mViewSelectAll;

  private View mViewDelete;

  private View mViewStartAll;

  private View mViewPauseAll;

  @UiThread
  public VideoDownloadingFragment_ViewBinding(final VideoDownloadingFragment target, View source) {
    this.target = target;

    int requiredId = R.id.btn_selectall;
    View view = Utils.findRequiredView(source, requiredId, "field 'mBtnSelectall' and method 'onClick'");
    target.mBtnSelectall = Utils.castView(view, requiredId, "field 'mBtnSelectall'",PressAlphaTextView.class);
    mViewSelectAll = view;
    // Each of the four button listeners forwards the clicked view to the single onClick method,
    // which tells them apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });

    requiredId = R.id.btn_delete;
    view = Utils.findRequiredView(source, requiredId, "field 'mBtnDelete' and method 'onClick'");
    target.mBtnDelete = Utils.castView(view, requiredId, "field 'mBtnDelete'",PressAlphaTextView.class);
    mViewDelete = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });

    // These layouts and the RecyclerView are bound only as fields; no listener is attached to
    // them.
    target.mLlBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom,"field 'mLlBottom'", LinearLayout.class);

    target.mLlTop = Utils.findRequiredViewAsType(source, R.id.ll_top,"field 'mLlTop'", LinearLayout.class);

    target.mLlContent = Utils.findRequiredViewAsType(source, R.id.ll_content,"field 'mLlContent'", LinearLayout.class);

    requiredId = R.id.btn_startall;
    view = Utils.findRequiredView(source, requiredId, "field 'mBtnStartall' and method 'onClick'");
    target.mBtnStartall = Utils.castView(view, requiredId, "field 'mBtnStartall'",PressAlphaTextView.class);
    mViewStartAll = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });

    requiredId = R.id.btn_pauseall;
    view = Utils.findRequiredView(source, requiredId, "field 'mBtnPauseall' and method 'onClick'");
    target.mBtnPauseall = Utils.castView(view, requiredId, "field 'mBtnPauseall'",PressAlphaTextView.class);
    mViewPauseAll = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview,"field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VideoDownloadingFragment target = this.target;
    // The target is set to null first, so a second call to unbind throws instead of clearing
    // anything twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBtnSelectall = null;

    target.mBtnDelete = null;

    target.mLlBottom = null;

    target.mLlTop = null;

    target.mLlContent = null;

    target.mBtnStartall = null;

    target.mBtnPauseall = null;

    target.mRecyclerView = null;

    // The click listeners are detached so the buttons no longer hold a reference to the fragment.
    mViewSelectAll.setOnClickListener(null);
    mViewSelectAll = null;

    mViewDelete.setOnClickListener(null);
    mViewDelete = null;

    mViewStartAll.setOnClickListener(null);
    mViewStartAll = null;

    mViewPauseAll.setOnClickListener(null);
    mViewPauseAll = null;
  }
}
