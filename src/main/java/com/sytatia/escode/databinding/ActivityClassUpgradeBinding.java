/*
 * Exposes the LinearLayout root of activity_class_upgrade, an ImageView and a FrameLayout
 * container. bind checks the two children in that order and throws with the resource name of the
 * first one not found, so every field of a returned binding is set. inflate only creates the tree,
 * optionally adds it to a parent, and delegates to bind.
 */
package com.sytatia.escode.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.sytatia.escode.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * View binding for the {@code activity_class_upgrade} layout, whose root is a {@link LinearLayout}.
 */
public final class ActivityClassUpgradeBinding implements ViewBinding {
	@NonNull
	public final ImageView classUpgradeAd;

	@NonNull
	public final FrameLayout container;

	@NonNull
	private final LinearLayout rootView;

	private ActivityClassUpgradeBinding(@NonNull LinearLayout rootView, @NonNull ImageView classUpgradeAd,
			@NonNull FrameLayout container) {
		this.rootView = rootView;
		this.classUpgradeAd = classUpgradeAd;
		this.container = container;
	}

	@NonNull
	public static ActivityClassUpgradeBinding bind(@NonNull View rootView) {
		// On the first missing view, leave the block and report its id.
		int id;
		missingId: {
			id = R.id.class_upgrade_ad;
			ImageView classUpgradeAd = ViewBindings.findChildViewById(rootView, id);
			if (classUpgradeAd == null) {
				break missingId;
			}

			id = R.id.container;
			FrameLayout container = ViewBindings.findChildViewById(rootView, id);
			if (container == null) {
				break missingId;
			}

			return new ActivityClassUpgradeBinding((LinearLayout) rootView, classUpgradeAd, container);
		}
		// Reached only through break. id is class_upgrade_ad if the image is missing, otherwise
		// container. getResourceName turns it into the package:type/entry form used in the
		// message.
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}

	@NonNull
	public static ActivityClassUpgradeBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}

	@NonNull
	public static ActivityClassUpgradeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
			boolean attachToRoot) {
		// root is passed to the inflater only so it can supply layout params. Attaching happens
		// solely through the addView below, and only when attachToRoot asks for it.
		View view = inflater.inflate(R.layout.activity_class_upgrade, root, false);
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
