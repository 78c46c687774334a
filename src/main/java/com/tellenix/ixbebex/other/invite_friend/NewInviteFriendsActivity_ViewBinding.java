/*
 * Binds NewInviteFriendsActivity to its layout, writing fourteen views into its fields and
 * attaching click listeners to six of them, each of which calls the matching handler. The
 * clickable views are also kept here so unbind can detach their listeners after clearing the
 * activity's fields. unbind can run only once per binding.
 */
package com.tellenix.ixbebex.other.invite_friend;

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

import com.oblelio.views.StateFrameLayout;
import com.sytatia.escode.R;

public class NewInviteFriendsActivity_ViewBinding implements Unbinder {
    private NewInviteFriendsActivity target;

    /**
     * Kept only so unbind can remove the click listener from each clickable view.
     */
    private View rlQqInviteView;
    private View rlWxInviteView;
    private View rlFaceInviteView;
    private View llWithDrawView;
    private View llWithDrawDetialView;
    private View llInviteDetialView;

    @UiThread
    public NewInviteFriendsActivity_ViewBinding(NewInviteFriendsActivity target) {
        // Searches from the window's decor view, so the activity's content view must already be
        // set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public NewInviteFriendsActivity_ViewBinding(final NewInviteFriendsActivity target, View source) {
        this.target = target;

        // Each lookup finds the view by id and casts it to the field's type, and throws with the
        // quoted field name if the view is missing or of another type.
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toobar, "field 'toolbar'", Toolbar.class);
        target.stateFramelayout = Utils.findRequiredViewAsType(source, R.id.state_framelayout, "field 'stateFramelayout'", StateFrameLayout.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
        // Reused for each clickable view, which is found first and cast separately, because the
        // same view is both stored in a field and given a listener.
        View view;
        // The message names both the field and the handler, so a missing view reports both.
        view = Utils.findRequiredView(source, R.id.rl_qq_invite, "field 'rlQqInvite' and method 'onIvQqInviteClick'");
        target.rlQqInvite = Utils.castView(view, R.id.rl_qq_invite, "field 'rlQqInvite'", RelativeLayout.class);
        rlQqInviteView = view;
        // ButterKnife's debouncing listener ignores further clicks on any debounced view until a
        // posted re-enable runs, so a fast double tap triggers one share or screen.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onIvQqInviteClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_wx_invite, "field 'rlWxInvite' and method 'onRlWxInviteClick'");
        target.rlWxInvite = Utils.castView(view, R.id.rl_wx_invite, "field 'rlWxInvite'", RelativeLayout.class);
        rlWxInviteView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onRlWxInviteClick();
            }
        });
        // Tapping this view runs onRlFaceInviteClick, which shows the QR dialog.
        view = Utils.findRequiredView(source, R.id.rl_face_invite, "field 'rlFaceInvite' and method 'onRlFaceInviteClick'");
        target.rlFaceInvite = Utils.castView(view, R.id.rl_face_invite, "field 'rlFaceInvite'", RelativeLayout.class);
        rlFaceInviteView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onRlFaceInviteClick();
            }
        });
        // Tapping this view opens the withdraw screen through onLlWithDrawClick.
        view = Utils.findRequiredView(source, R.id.ll_withdraw, "field 'llWithDraw' and method 'onLlWithDrawClick'");
        target.llWithDraw = Utils.castView(view, R.id.ll_withdraw, "field 'llWithDraw'", LinearLayout.class);
        llWithDrawView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onLlWithDrawClick();
            }
        });
        // These four text views take no clicks, so they use the single find-and-cast lookup.
        target.tvShowWithDraw = Utils.findRequiredViewAsType(source, R.id.tv_show_withdraw, "field 'tvShowWithDraw'", TextView.class);
        target.tvGetCashNum = Utils.findRequiredViewAsType(source, R.id.tv_get_cash_num, "field 'tvGetCashNum'", TextView.class);
        target.tvCanWithDraw = Utils.findRequiredViewAsType(source, R.id.tv_can_withdraw, "field 'tvCanWithDraw'", TextView.class);
        target.tvGetAmount = Utils.findRequiredViewAsType(source, R.id.tv_get_amount, "field 'tvGetAmount'", TextView.class);
        // Tapping this view opens the withdraw-detail screen through onLlWithDrawDetialClick.
        view = Utils.findRequiredView(source, R.id.ll_widthdraw_detial, "field 'llWithDrawDetial' and method 'onLlWithDrawDetialClick'");
        target.llWithDrawDetial = Utils.castView(view, R.id.ll_widthdraw_detial, "field 'llWithDrawDetial'", LinearLayout.class);
        llWithDrawDetialView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onLlWithDrawDetialClick();
            }
        });
        // Tapping this view opens the invite-detail screen through onLlInviteDetialClick.
        view = Utils.findRequiredView(source, R.id.ll_invite_detial, "field 'llInviteDetial' and method 'onLlInviteDetialClick'");
        target.llInviteDetial = Utils.castView(view, R.id.ll_invite_detial, "field 'llInviteDetial'", LinearLayout.class);
        llInviteDetialView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onLlInviteDetialClick();
            }
        });
        // Bound last; this field is the tv_invite_withdraw view, and bindInviteFriends sets it to
        // mySharedNum.
        target.tvInviteWithDrawNum = Utils.findRequiredViewAsType(source, R.id.tv_invite_withdraw, "field 'tvInviteWithDrawNum'", TextView.class);
    }

    /**
     * Clears the activity's fields first, then removes each listener, so the views no longer hold
     * the anonymous listeners that reference target.
     */
    @Override
    @CallSuper
    public void unbind() {
        NewInviteFriendsActivity target = this.target;
        // A second unbind finds target already null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbar = null;
        target.stateFramelayout = null;
        target.recyclerView = null;
        target.rlQqInvite = null;
        target.rlWxInvite = null;
        target.rlFaceInvite = null;
        target.llWithDraw = null;
        target.tvShowWithDraw = null;
        target.tvGetCashNum = null;
        target.tvCanWithDraw = null;
        target.tvGetAmount = null;
        target.llWithDrawDetial = null;
        target.llInviteDetial = null;
        target.tvInviteWithDrawNum = null;

        // Each kept view has its listener removed and its reference dropped.
        rlQqInviteView.setOnClickListener(null);
        rlQqInviteView = null;
        rlWxInviteView.setOnClickListener(null);
        rlWxInviteView = null;
        rlFaceInviteView.setOnClickListener(null);
        rlFaceInviteView = null;
        llWithDrawView.setOnClickListener(null);
        llWithDrawView = null;
        llWithDrawDetialView.setOnClickListener(null);
        llWithDrawDetialView = null;
        llInviteDetialView.setOnClickListener(null);
        llInviteDetialView = null;
    }
}
