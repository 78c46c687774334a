/*
 * Inflates activity_browser2 and looks up its frame_layout container and its toolbar, keeping them
 * in final fields beside the RelativeLayout root. Both inflate overloads end in bind, which
 * resolves the children in field order and either builds the binding or throws, naming the first
 * id it could not find. A binding therefore never holds a null view.
 */
package com.sytatia.escode.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.Toolbar;

import com.sytatia.escode.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * View binding for the {@code activity_browser2} layout, whose root is a {@link RelativeLayout}.
 */
public final class ActivityBrowser2Binding implements ViewBinding {
	@NonNull
	public final FrameLayout frameLayout;

	@NonNull
	private final RelativeLayout rootView;

	@NonNull
	public final Toolbar toolbar;

	private ActivityBrowser2Binding(@NonNull RelativeLayout rootView, @NonNull FrameLayout frameLayout,
			@NonNull Toolbar toolbar) {
		this.rootView = rootView;
		this.frameLayout = frameLayout;
		this.toolbar = toolbar;
	}

	@NonNull
	public static ActivityBrowser2Binding bind(@NonNull View rootView) {
		// On the first missing view, leave the block and report its id.
		int id;
		missingId: {
			id = R.id.frame_layout;
			FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
			if (frameLayout == null) {
				break missingId;
			}

			id = R.id.toolbar;
			Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
			if (toolbar == null) {
				break missingId;
			}

			return new ActivityBrowser2Binding((RelativeLayout) rootView, frameLayout, toolbar);
		}
		// id still holds the last id tried. If both frame_layout and toolbar are missing, the
		// message names frame_layout, because the lookups stop at the first gap.
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}

	@NonNull
	public static ActivityBrowser2Binding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}

	@NonNull
	public static ActivityBrowser2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
			boolean attachToRoot) {
		// The parent is passed so the inflater can build layout params for it, but attaching is
		// done separately below. attachToRoot true with a null root fails at addView.
		View view = inflater.inflate(R.layout.activity_browser2, root, false);
		if (attachToRoot) {
			root.addView(view);
		}
		return bind(view);
	}

	@Override
	@NonNull
	public RelativeLayout getRoot() {
		return rootView;
	}
}
