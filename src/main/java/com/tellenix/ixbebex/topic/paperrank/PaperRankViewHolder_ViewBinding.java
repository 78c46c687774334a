/*
 * Fills PaperRankViewHolder's four view fields from the row layout when ButterKnife.bind runs in
 * the holder's constructor, and clears them again in unbind.
 */
package com.tellenix.ixbebex.topic.paperrank;

import androidx.annotation.UiThread;
import androidx.annotation.CallSuper;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sytatia.escode.R;

public class PaperRankViewHolder_ViewBinding implements Unbinder {

    private PaperRankViewHolder target;

    @UiThread
    public PaperRankViewHolder_ViewBinding(PaperRankViewHolder target, View source) {
        this.target = target;

        // Each lookup throws an exception naming the field if the id is missing from the layout or
        // the view has another type, so a layout mismatch shows up when the holder is created
        // rather than at bind time.
        target.mWrongLockImg = Utils.findRequiredViewAsType(source, R.id.wrongLockImg, "field 'mWrongLockImg'", ImageView.class);
        target.mWrongRateTitle = Utils.findRequiredViewAsType(source, R.id.wrongRateTitle, "field 'mWrongRateTitle'", TextView.class);
        target.mWrongLockState = Utils.findRequiredViewAsType(source, R.id.wrongLockState, "field 'mWrongLockState'", TextView.class);
        target.mWrongItemContainer = Utils.findRequiredViewAsType(source, R.id.wrongItemContainer, "field 'mWrongItemContainer'", RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        PaperRankViewHolder target = this.target;
        // target is nulled before the fields are cleared, so a second unbind throws instead of
        // clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mWrongLockImg = null;
        target.mWrongRateTitle = null;
        target.mWrongLockState = null;
        target.mWrongItemContainer = null;
    }
}
