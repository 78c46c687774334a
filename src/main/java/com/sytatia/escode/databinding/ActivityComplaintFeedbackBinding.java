/*
 * Gives typed access to the views of activity_complaint_feedback under a LinearLayout root. bind
 * resolves the four children in declaration order and stops at the first absent one with a
 * NullPointerException that names it; otherwise it hands them all to the private constructor. Both
 * inflate overloads end in bind, and callers that already hold an inflated tree can call bind
 * directly.
 */
package com.sytatia.escode.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.Toolbar;

import com.sytatia.escode.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * View binding for the {@code activity_complaint_feedback} layout, whose root is a {@link LinearLayout}.
 */
public final class ActivityComplaintFeedbackBinding implements ViewBinding {
	@NonNull
	public final Button btnSubmit;

	@NonNull
	public final AppCompatEditText etContactWay;

	@NonNull
	public final AppCompatEditText etContent;

	@NonNull
	private final LinearLayout rootView;

	@NonNull
	public final Toolbar toolBar;

	private ActivityComplaintFeedbackBinding(@NonNull LinearLayout rootView, @NonNull Button btnSubmit,
			@NonNull AppCompatEditText etContactWay, @NonNull AppCompatEditText etContent, @NonNull Toolbar toolBar) {
		this.rootView = rootView;
		this.btnSubmit = btnSubmit;
		this.etContactWay = etContactWay;
		this.etContent = etContent;
		this.toolBar = toolBar;
	}

	@NonNull
	public static ActivityComplaintFeedbackBinding bind(@NonNull View rootView) {
		// On the first missing view, leave the block and report its id.
		int id;
		missingId: {
			id = R.id.btn_submit;
			Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
			if (btnSubmit == null) {
				break missingId;
			}

			id = R.id.et_contact_way;
			// Both text inputs share the AppCompatEditText type, so only the id tells
			// et_contact_way from et_content. Swapping the ids in the layout would swap the fields
			// silently.
			AppCompatEditText etContactWay = ViewBindings.findChildViewById(rootView, id);
			if (etContactWay == null) {
				break missingId;
			}

			id = R.id.et_content;
			AppCompatEditText etContent = ViewBindings.findChildViewById(rootView, id);
			if (etContent == null) {
				break missingId;
			}

			id = R.id.tool_bar;
			Toolbar toolBar = ViewBindings.findChildViewById(rootView, id);
			if (toolBar == null) {
				break missingId;
			}

			return new ActivityComplaintFeedbackBinding((LinearLayout) rootView, btnSubmit, etContactWay, etContent, toolBar);
		}
		// Example: if btn_submit and et_contact_way exist but et_content does not, id was last set
		// to et_content, so the message names it and tool_bar is never looked up.
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}

	@NonNull
	public static ActivityComplaintFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}

	@NonNull
	public static ActivityComplaintFeedbackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
			boolean attachToRoot) {
		// attachToRoot true with a null root fails at the addView call below.
		View view = inflater.inflate(R.layout.activity_complaint_feedback, root, false);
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
