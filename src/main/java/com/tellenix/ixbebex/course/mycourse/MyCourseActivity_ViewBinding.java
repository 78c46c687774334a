/*
 * Connects MyCourseActivity's fields and click methods to its layout. The constructor finds each
 * view by id under source, assigns it to the matching activity field, and attaches debounced click
 * listeners to three of them that call the activity's handlers. unbind reverses this by clearing
 * the fields and detaching the listeners.
 */
package com.tellenix.ixbebex.course.mycourse;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.oblelio.views.StateFrameLayout;
import com.sytatia.escode.R;

public class MyCourseActivity_ViewBinding implements Unbinder {
  private MyCourseActivity target;

  /**
   * The three clickable views are kept so unbind can remove their listeners.
   */
  private View orderDetailsView;

  private View courseDownloadView;

  private View tipsView;

  @UiThread
  public MyCourseActivity_ViewBinding(MyCourseActivity target) {
    // Uses the window's decor view as the root, so any view in the activity's layout can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyCourseActivity_ViewBinding(final MyCourseActivity target, View source) {
    this.target = target;

    View view;
    // A missing or wrongly typed view throws, and the description string becomes part of the error
    // message.
    target.mToolBar = Utils.findRequiredViewAsType(source, R.id.tool_bar, "field 'mToolBar'", Toolbar.class);
    view = Utils.findRequiredView(source, R.id.rl_course_download, "field 'mRlCourseDownload' and method 'onMRlCourseDownloadClick'");
    target.mRlCourseDownload = Utils.castView(view, R.id.rl_course_download, "field 'mRlCourseDownload'", RelativeLayout.class);
    courseDownloadView = view;
    // A debouncing listener ignores a second click that arrives before the first is handled, so
    // one tap cannot open a page twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onMRlCourseDownloadClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_order_details, "field 'mRlOrderDetails' and method 'onMRlOrderDetailsClick'");
    target.mRlOrderDetails = Utils.castView(view, R.id.rl_order_details, "field 'mRlOrderDetails'", RelativeLayout.class);
    orderDetailsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onMRlOrderDetailsClick();
      }
    });
    target.mStateLayout = Utils.findRequiredViewAsType(source, R.id.state_layout, "field 'mStateLayout'", StateFrameLayout.class);
    target.mLeftRecyclerView = Utils.findRequiredViewAsType(source, R.id.left_recyclerView, "field 'mLeftRecyclerView'", RecyclerView.class);
    target.mRightRecyclerView = Utils.findRequiredViewAsType(source, R.id.right_recyclerView, "field 'mRightRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.rl_tips, "field 'mRlTips' and method 'onRlTipsClick'");
    target.mRlTips = Utils.castView(view, R.id.rl_tips, "field 'mRlTips'", RelativeLayout.class);
    tipsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onRlTipsClick();
      }
    });
    target.tvTipMsg = Utils.findRequiredViewAsType(source, R.id.tv_tip_msg, "field 'tvTipMsg'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyCourseActivity target = this.target;
    // A second call throws, because target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolBar = null;
    target.mRlCourseDownload = null;
    target.mRlOrderDetails = null;
    target.mStateLayout = null;
    target.mLeftRecyclerView = null;
    target.mRightRecyclerView = null;
    target.mRlTips = null;
    target.tvTipMsg = null;

    // Detaching the listeners stops these views from holding references to the activity through
    // the anonymous classes.
    courseDownloadView.setOnClickListener(null);
    courseDownloadView = null;
    orderDetailsView.setOnClickListener(null);
    orderDetailsView = null;
    tipsView.setOnClickListener(null);
    tipsView = null;
  }
}
