/*
 * Binds the fragment's four header views, in the ButterKnife style. The constructor looks up each
 * required id in the source view and stores it in the matching field of the target, and unbind
 * sets those fields back to null. unbind also drops the target reference, so a second call throws
 * IllegalStateException.
 */
package com.tellenix.ixbebex.luckbuy;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sytatia.escode.R;

public class LuckyBuyDetailBottomFragment_ViewBinding implements Unbinder
{
    private LuckyBuyDetailBottomFragment target;

    @UiThread
    public LuckyBuyDetailBottomFragment_ViewBinding(LuckyBuyDetailBottomFragment target, View source)
    {
        this.target = target;
        // The description string is used in the error message when a view is missing or has the
        // wrong type.
        target.mTvDesc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'mTvDesc'", TextView.class);
        target.mLuckUserLive = Utils.findRequiredViewAsType(source, R.id.luck_user_live, "field 'mLuckUserLive'", LuckUserLiveView.class);
        target.mTvStartTime = Utils.findRequiredViewAsType(source, R.id.tv_start_time, "field 'mTvStartTime'", TextView.class);
        target.mContainer = Utils.findRequiredViewAsType(source, R.id.container, "field 'mContainer'", FrameLayout.class);
    }

    @Override
    @CallSuper
    public void unbind()
    {
        LuckyBuyDetailBottomFragment target = this.target;
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvDesc = null;
        target.mLuckUserLive = null;
        target.mTvStartTime = null;
        target.mContainer = null;
    }
}
