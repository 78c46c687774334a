/*
 * Binds the activity_comment_detail layout: a LinearLayout root holding one required FrameLayout,
 * fl_container. inflate builds the tree and calls bind, which returns the binding only if
 * fl_container is found and otherwise throws with its resource name.
 */
package com.sytatia.escode.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.sytatia.escode.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * View binding for the {@code activity_comment_detail} layout, whose root is a {@link LinearLayout}.
 */
public final class ActivityCommentDetailBinding implements ViewBinding {
	@NonNull
	public final FrameLayout flContainer;

	@NonNull
	private final LinearLayout rootView;

	private ActivityCommentDetailBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout flContainer) {
		this.rootView = rootView;
		this.flContainer = flContainer;
	}

	@NonNull
	public static ActivityCommentDetailBinding bind(@NonNull View rootView) {
		// On a missing view, leave the block and report its id.
		int id;
		missingId: {
			id = R.id.fl_container;
			// A null result sends control past the block, where fl_container, the single id
			// checked, is named in the exception.
			FrameLayout flContainer = ViewBindings.findChildViewById(rootView, id);
			if (flContainer == null) {
				break missingId;
			}

			return new ActivityCommentDetailBinding((LinearLayout) rootView, flContainer);
		}
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}

	@NonNull
	public static ActivityCommentDetailBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}

	@NonNull
	public static ActivityCommentDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
			boolean attachToRoot) {
		// Passing root lets the inflater compute layout params for it without adding the view.
		// addView below then attaches the view when asked, and it needs root to be non-null.
		View view = inflater.inflate(R.layout.activity_comment_detail, root, false);
		if (attachToRoot) {
			root.addView(view);
		}
		return bind(view);
	}

	@Override
	@NonNull
	public LinearLayout getRoot() {
		return rootView;
	}
}
