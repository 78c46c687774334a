/*
 * Wraps the inflated activity_bridge tree so callers get its root typed as a RelativeLayout.
 * inflate creates the tree and hands it to bind, which only checks for null and casts, since this
 * layout exposes no child views.
 */
package com.sytatia.escode.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.sytatia.escode.R;

import androidx.viewbinding.ViewBinding;

/**
 * View binding for the {@code activity_bridge} layout, whose root is a {@link RelativeLayout}.
 */
public final class ActivityBridgeBinding implements ViewBinding {
	@NonNull
	private final RelativeLayout rootView;

	private ActivityBridgeBinding(@NonNull RelativeLayout rootView) {
		this.rootView = rootView;
	}

	@NonNull
	public static ActivityBridgeBinding bind(@NonNull View rootView) {
		// Without this check a null view would pass the cast below and yield a binding with a null
		// root. A non-null view that is not a RelativeLayout fails that cast with
		// ClassCastException.
		if (rootView == null) {
			throw new NullPointerException("rootView");
		}

		return new ActivityBridgeBinding((RelativeLayout)rootView);
	}

	@NonNull
	public static ActivityBridgeBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}

	@NonNull
	public static ActivityBridgeBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup root, boolean attachToRoot) {
		View view = inflater.inflate(R.layout.activity_bridge, root, false);
		if (attachToRoot) {
			root.addView(view);
		}
		return bind(view);
	}

	@Override
	@NonNull
	public RelativeLayout getRoot() {
		return this.rootView;
	}
}
