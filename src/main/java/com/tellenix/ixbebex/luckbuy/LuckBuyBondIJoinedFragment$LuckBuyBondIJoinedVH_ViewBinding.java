/*
 * Assigns the title, description and state text views of one bond row into the view holder's
 * fields, and nulls them again in unbind. A missing id or a view of the wrong type makes
 * findRequiredViewAsType throw. A second unbind throws because target is already null.
 */
package com.tellenix.ixbebex.luckbuy;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sytatia.escode.R;

public class LuckBuyBondIJoinedFragment$LuckBuyBondIJoinedVH_ViewBinding implements Unbinder {
	/**
	 * Cleared by the first unbind, which is how the double-unbind check works.
	 */
	private LuckBuyBondIJoinedFragment.LuckBuyBondIJoinedVH target;

	@UiThread
	public LuckBuyBondIJoinedFragment$LuckBuyBondIJoinedVH_ViewBinding(LuckBuyBondIJoinedFragment.LuckBuyBondIJoinedVH target, View source) {
		this.target = target;

		target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
		target.mTvDesc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'mTvDesc'", TextView.class);
		target.mTvState = Utils.findRequiredViewAsType(source, R.id.tv_state, "field 'mTvState'", TextView.class);
	}

	@Override
	@CallSuper
	public void unbind() {
		LuckBuyBondIJoinedFragment.LuckBuyBondIJoinedVH target = this.target;
		// Stops a second unbind from silently nulling fields on a holder that may already be bound
		// again.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.mTvTitle = null;
		target.mTvDesc = null;
		target.mTvState = null;
	}
}
