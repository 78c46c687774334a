/*
 * Binds InviteFriendActivity's annotated fields to views in its layout and sends clicks on the
 * three invite rows to the activity's onViewClicked. The constructor finds each view under source,
 * casts it to the declared type and stores it on the target. The three clickable rows are also
 * kept here so that unbind can detach their listeners. unbind may run once; after it, the target's
 * view fields are null and the rows hold no listener.
 */
package com.tellenix.ixbebex.other;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sytatia.escode.R;

public class InviteFriendActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind; a null value here marks the bindings as already cleared.
   */
  private InviteFriendActivity target;

  /**
   * The clickable rows are kept apart from the target's fields so unbind can still reach them to
   * remove listeners after those fields are nulled.
   */
  private View wechatLayoutView;
  private View qqLayoutView;
  private View faceLayoutView;

  @UiThread
  public InviteFriendActivity_ViewBinding(InviteFriendActivity target) {
    // Uses the window's decor view as the search root, so the activity must have set its content
    // view before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InviteFriendActivity_ViewBinding(final InviteFriendActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with an error naming this field and method if the layout has no view
    // with this id.
    view = Utils.findRequiredView(source, R.id.invite_wechat_layout, "field 'inviteWechatLayout' and method 'onViewClicked'");
    target.inviteWechatLayout = Utils.castView(view, R.id.invite_wechat_layout, "field 'inviteWechatLayout'", LinearLayout.class);
    wechatLayoutView = view;
    // DebouncingOnClickListener drops clicks that arrive in quick succession; the clicked row
    // itself is passed to onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.invite_qq_layout, "field 'inviteQqLayout' and method 'onViewClicked'");
    target.inviteQqLayout = Utils.castView(view, R.id.invite_qq_layout, "field 'inviteQqLayout'", LinearLayout.class);
    qqLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.invite_face_layout, "field 'inviteFaceLayout' and method 'onViewClicked'");
    target.inviteFaceLayout = Utils.castView(view, R.id.invite_face_layout, "field 'inviteFaceLayout'", LinearLayout.class);
    faceLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These views get no listener, so only the target field is set.
    target.totalRewardText = Utils.findRequiredViewAsType(source, R.id.total_reward_text, "field 'totalRewardText'", TextView.class);
    target.totalInvitePeople = Utils.findRequiredViewAsType(source, R.id.total_invite_people, "field 'totalInvitePeople'", TextView.class);
    target.anchor = Utils.findRequiredViewAsType(source, R.id.anchor, "field 'anchor'", TextView.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mScrollContainer = Utils.findRequiredViewAsType(source, R.id.scroll_container, "field 'mScrollContainer'", LinearLayout.class);
    target.mAnchorLayout = Utils.findRequiredViewAsType(source, R.id.anchor_layout, "field 'mAnchorLayout'", LinearLayout.class);
    target.rlTop = Utils.findRequiredViewAsType(source, R.id.rl_top, "field 'rlTop'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InviteFriendActivity target = this.target;
    // A second unbind fails here rather than touching views that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so the guard above trips on any later call.
    this.target = null;

    target.inviteWechatLayout = null;
    target.inviteQqLayout = null;
    target.inviteFaceLayout = null;
    target.totalRewardText = null;
    target.totalInvitePeople = null;
    target.anchor = null;
    target.mToolbar = null;
    target.mRecyclerView = null;
    target.mScrollContainer = null;
    target.mAnchorLayout = null;
    target.rlTop = null;

    // The anonymous listeners capture the target, so removing them stops the rows from holding the
    // activity after unbind.
    wechatLayoutView.setOnClickListener(null);
    wechatLayoutView = null;
    qqLayoutView.setOnClickListener(null);
    qqLayoutView = null;
    faceLayoutView.setOnClickListener(null);
    faceLayoutView = null;
  }
}
