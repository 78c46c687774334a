/*
 * Binds WithDrawActivity's views by id and connects the withdraw button and the all-amount text to
 * its click handlers, as ButterKnife.bind does for that activity. The constructor looks up each
 * required view under a root and assigns it to the activity's field. It also keeps the two
 * clickable views so unbind can detach their listeners. unbind clears everything and may be called
 * only once.
 */
package com.tellenix.ixbebex.other.invite_friend;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.oblelio.views.StateFrameLayout;
import com.sytatia.escode.R;

public class WithDrawActivity_ViewBinding implements Unbinder {

    /**
     * Cleared in unbind; a null value afterwards marks the binding as released.
     */
    private WithDrawActivity target;
    /**
     * Kept only so unbind can remove the click listener from these views.
     */
    private View btnWithDrawView;
    private View tvAllView;

    @UiThread
    public WithDrawActivity_ViewBinding(WithDrawActivity withDrawActivity) {
        // Uses the window's decor view as the root, so lookups search the whole activity layout.
        this(withDrawActivity, withDrawActivity.getWindow().getDecorView());
    }

    @UiThread
    public WithDrawActivity_ViewBinding(final WithDrawActivity target, View view) {
        this.target = target;
        //实例化控件

        target.toolbar = Utils.findRequiredViewAsType(view, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        // Each required lookup throws if the id is missing or the view has another type, so the
        // layout and the fields must match.
        target.etRealName = Utils.findRequiredViewAsType(view, R.id.et_real_name, "field 'etRealName'", EditText.class);
        target.stateFramelayout = Utils.findRequiredViewAsType(view, R.id.state_framelayout, "field 'stateFramelayout'", StateFrameLayout.class);
        target.etWithDraw = Utils.findRequiredViewAsType(view, R.id.et_withdraw, "field 'etWithDraw'", EditText.class);
        View btnView = Utils.findRequiredView(view, R.id.btn_withdraw, "field 'btnWithDraw' and method 'onBtnWithDrawClick'");
        target.btnWithDraw = Utils.castView(btnView, R.id.btn_withdraw, "field 'btnWithDraw'", Button.class);
        btnWithDrawView = btnView;
        // The debouncing listener drops a repeated click that arrives before it re-enables, which
        // limits double submissions from quick taps.
        btnView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onBtnWithDrawClick();
            }
        });
        target.tvCanWithDraw = Utils.findRequiredViewAsType(view, R.id.tv_can_withdraw, "field 'tvCanWithDraw'", TextView.class);
        target.tvWithDrawing = Utils.findRequiredViewAsType(view, R.id.tv_withdrawing, "field 'tvWithDrawing'", TextView.class);
        target.tvWIthdrawNum = Utils.findRequiredViewAsType(view, R.id.tv_withdraw_num, "field 'tvWIthdrawNum'", TextView.class);
        View allView = Utils.findRequiredView(view, R.id.tv_all, "field 'tvAll' and method 'onTvAllClick'");
        target.tvAll = Utils.castView(allView, R.id.tv_all, "field 'tvAll'", TextView.class);
        tvAllView = allView;
        allView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onTvAllClick();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        WithDrawActivity target = this.target;
        // A second unbind throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target is cleared before its fields, so this binding no longer refers to the
        // activity.
        this.target = null;

        target.toolbar = null;
        target.etRealName = null;
        target.stateFramelayout = null;
        target.etWithDraw = null;
        target.btnWithDraw = null;
        target.tvCanWithDraw = null;
        target.tvWithDrawing = null;
        target.tvWIthdrawNum = null;
        target.tvAll = null;

        // Listeners are removed so the views stop calling back into the activity.
        btnWithDrawView.setOnClickListener(null);
        btnWithDrawView = null;
        tvAllView.setOnClickListener(null);
        tvAllView = null;
    }
}
