/*
 * Binds WithDrawDetialActivity's toolbar, state layout and RecyclerView by id, as ButterKnife.bind
 * does for that activity. No click handlers are connected, so unbind only clears the three fields
 * and may be called only once.
 */
package com.tellenix.ixbebex.other.invite_friend;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.oblelio.views.StateFrameLayout;
import com.sytatia.escode.R;

public class WithDrawDetialActivity_ViewBinding implements Unbinder {

    private WithDrawDetialActivity target;

    @UiThread
    public WithDrawDetialActivity_ViewBinding(WithDrawDetialActivity withDrawDetialActivity) {
        // Uses the window's decor view as the root for every lookup.
        this(withDrawDetialActivity, withDrawDetialActivity.getWindow().getDecorView());
    }

    @UiThread
    public WithDrawDetialActivity_ViewBinding(WithDrawDetialActivity target, View view) {
        this.target = target;
        //实例化控件

        target.toolbar = Utils.findRequiredViewAsType(view, R.id.toobar, "field 'toolbar'", Toolbar.class);
        // Each lookup throws if the id is missing or the view has a different type.
        target.stateFramelayout = Utils.findRequiredViewAsType(view, R.id.state_frame_layout, "field 'stateFramelayout'", StateFrameLayout.class);
        target.recyclerView = Utils.findRequiredViewAsType(view, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // A second unbind throws; the target is set to null before its fields are cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        WithDrawDetialActivity withDrawDetialActivity = target;
        target = null;

        withDrawDetialActivity.toolbar = null;
        withDrawDetialActivity.stateFramelayout = null;
        withDrawDetialActivity.recyclerView = null;

    }
}
