/*
 * Binds InviteDetialActivity to its layout by looking up the toolbar, state layout, two text views
 * and the list, and writing them into the activity's fields; unbind clears those fields and can
 * run only once.
 */
package com.tellenix.ixbebex.other.invite_friend;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.oblelio.views.StateFrameLayout;
import com.sytatia.escode.R;

public class InviteDetialActivity_ViewBinding implements Unbinder {
    private InviteDetialActivity target;

    @UiThread
    public InviteDetialActivity_ViewBinding(InviteDetialActivity target) {
        // Searches from the window's decor view, so the activity's content view must already be
        // set when this runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public InviteDetialActivity_ViewBinding(InviteDetialActivity target, View source) {
        this.target = target;

        // Each lookup finds the view by id and casts it to the field's type, and throws with the
        // quoted field name if the view is missing or of another type.
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toobar, "field 'toolbar'", Toolbar.class);
        target.stateFramelayout = Utils.findRequiredViewAsType(source, R.id.state_frame_layout, "field 'stateFramelayout'", StateFrameLayout.class);
        target.tvPeopleNum = Utils.findRequiredViewAsType(source, R.id.tv_people_num, "field 'tvPeopleNum'", TextView.class);
        target.tvCash = Utils.findRequiredViewAsType(source, R.id.tv_cash, "field 'tvCash'", TextView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        InviteDetialActivity target = this.target;
        // A second unbind finds target already null and throws instead of clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbar = null;
        target.stateFramelayout = null;
        target.tvPeopleNum = null;
        target.tvCash = null;
        target.recyclerView = null;
    }
}
