/*
 * Holds the RelativeLayout root of activity_browser3 together with its toolbar and two FrameLayout
 * containers. The inflate overloads build the tree and pass it to bind. bind looks up each child
 * in turn and returns a binding only when all three are found; otherwise it throws a
 * NullPointerException carrying the resource name of the missing id.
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
 * View binding for the {@code activity_browser3} layout, whose root is a {@link RelativeLayout}.
 */
public final class ActivityBrowser3Binding implements ViewBinding {
	@NonNull
	public final FrameLayout bottomContainer;

	@NonNull
	public final FrameLayout frameLayout;

	@NonNull
	private final RelativeLayout rootView;

	@NonNull
	public final Toolbar toolbar;

	private ActivityBrowser3Binding(@NonNull RelativeLayout rootView, @NonNull FrameLayout bottomContainer,
			@NonNull FrameLayout frameLayout, @NonNull Toolbar toolbar) {
		this.rootView = rootView;
		this.bottomContainer = bottomContainer;
		this.frameLayout = frameLayout;
		this.toolbar = toolbar;
	}

	@NonNull
	public static ActivityBrowser3Binding bind(@NonNull View rootView) {
		// On the first missing view, leave the block and report its id.
		int id;
		missingId: {
			// Lookups run bottom_container, frame_layout, then toolbar. A layout missing both
			// frame_layout and toolbar reports frame_layout, the first of the two checked.
			id = R.id.bottom_container;
			FrameLayout bottomContainer = ViewBindings.findChildViewById(rootView, id);
			if (bottomContainer == null) {
				break missingId;
			}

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

			// The cast assumes the layout root is a RelativeLayout. Any other root type throws
			// ClassCastException here, even when every child was found.
			return new ActivityBrowser3Binding((RelativeLayout) rootView, bottomContainer, frameLayout, toolbar);
		}
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}

	@NonNull
	public static ActivityBrowser3Binding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}

	@NonNull
	public static ActivityBrowser3Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
			boolean attachToRoot) {
		// With attachToRoot true the root must be non-null, because addView is called on it
		// directly.
		View view = inflater.inflate(R.layout.activity_browser3, root, false);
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
