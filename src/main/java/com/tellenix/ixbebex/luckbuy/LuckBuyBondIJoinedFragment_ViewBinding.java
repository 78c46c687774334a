package com.tellenix.ixbebex.luckbuy;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.oblelio.views.ChangingFaces2;
import com.sytatia.escode.R;

/**
 * Fills the fragment's list and state-switching view from the inflated layout and nulls them on
 * unbind.
 */
public class LuckBuyBondIJoinedFragment_ViewBinding implements Unbinder {
	private LuckBuyBondIJoinedFragment target;

	@UiThread
	public LuckBuyBondIJoinedFragment_ViewBinding(LuckBuyBondIJoinedFragment target, View source) {
		this.target = target;

		// Fails at bind time if the id is missing or has another type.
		target.mRecyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'mRecyclerview'", RecyclerView.class);
		target.mChangeFaces = Utils.findRequiredViewAsType(source, R.id.changeFaces, "field 'mChangeFaces'", ChangingFaces2.class);
	}

	@Override
	@CallSuper
	public void unbind() {
		LuckBuyBondIJoinedFragment target = this.target;
		// A second unbind throws because target was already nulled.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.mRecyclerview = null;
		target.mChangeFaces = null;
	}
}
