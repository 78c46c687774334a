/*
 * Connects VideoDownloadedFragment's annotated fields to views in the given layout and sends
 * clicks on the select-all and delete buttons to its onClick. The constructor looks up each
 * required view by id, failing with the field name in the message when one is absent or of the
 * wrong type, and keeps both button views so unbind can detach their listeners. unbind is reached
 * through the fragment's Unbinder in onDestroyView; it clears the fields and listeners.
 */
package com.tellenix.ixbebex.course.download;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tellenix.ui.view.PressAlphaTextView;
import com.sytatia.escode.R;

public class VideoDownloadedFragment_ViewBinding implements Unbinder {
  private VideoDownloadedFragment target;
  private View viewBtnSelectall;
  private View viewBtnDelete;

  @UiThread
  public VideoDownloadedFragment_ViewBinding(VideoDownloadedFragment target, View source) {
    this.target = target;

    View view;
    target.mLlBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'mLlBottom'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_selectall, "field 'mBtnSelectall' and method 'onClick'");
    target.mBtnSelectall = Utils.castView(view, R.id.btn_selectall, "field 'mBtnSelectall'", PressAlphaTextView.class);
    viewBtnSelectall = view;
    // A debouncing listener, so one click goes to onClick rather than a quick burst of them.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_delete, "field 'mBtnDelete' and method 'onClick'");
    target.mBtnDelete = Utils.castView(view, R.id.btn_delete, "field 'mBtnDelete'", PressAlphaTextView.class);
    viewBtnDelete = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VideoDownloadedFragment target = this.target;
    // A null target means unbind has already run, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLlBottom = null;
    target.mBtnSelectall = null;
    target.mBtnDelete = null;
    target.mRecyclerView = null;

    viewBtnSelectall.setOnClickListener(null);
    viewBtnSelectall = null;
    viewBtnDelete.setOnClickListener(null);
    viewBtnDelete = null;
  }
}
