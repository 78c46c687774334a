/*
 * Binds activity_edit_video_info, a LinearLayout root with two EditText inputs, a back ImageView
 * and four TextViews. bind finds the seven children one by one in field order and throws with the
 * resource name of the first one it cannot find. When all are present it passes them to the
 * private constructor, so each final public field is non-null for the binding's lifetime. Both
 * inflate overloads build the tree and delegate to bind, optionally attaching it to a parent
 * first.
 */
package com.sytatia.escode.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sytatia.escode.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * View binding for the {@code activity_edit_video_info} layout, whose root is a {@link LinearLayout}.
 */
public final class ActivityEditVideoInfoBinding implements ViewBinding {
	@NonNull
	public final EditText etVideoAbstract;

	@NonNull
	public final EditText etVideoTitle;

	@NonNull
	public final ImageView ivBack;

	@NonNull
	private final LinearLayout rootView;

	@NonNull
	public final TextView tvConfirmUpload;

	@NonNull
	public final TextView tvKey;

	@NonNull
	public final TextView tvSelectCompressLevel;

	@NonNull
	public final TextView tvUserid;

	/**
	 * Parameter order must match the call in bind. The two EditText and four TextView parameters
	 * share types, so a swapped argument would compile and bind the wrong view.
	 */
	private ActivityEditVideoInfoBinding(@NonNull LinearLayout rootView, @NonNull EditText etVideoAbstract,
			@NonNull EditText etVideoTitle, @NonNull ImageView ivBack, @NonNull TextView tvConfirmUpload,
			@NonNull TextView tvKey, @NonNull TextView tvSelectCompressLevel, @NonNull TextView tvUserid) {
		this.rootView = rootView;
		this.etVideoAbstract = etVideoAbstract;
		this.etVideoTitle = etVideoTitle;
		this.ivBack = ivBack;
		this.tvConfirmUpload = tvConfirmUpload;
		this.tvKey = tvKey;
		this.tvSelectCompressLevel = tvSelectCompressLevel;
		this.tvUserid = tvUserid;
	}

	@NonNull
	public static ActivityEditVideoInfoBinding bind(@NonNull View rootView) {
		// On the first missing view, leave the block and report its id.
		int id;
		missingId: {
			id = R.id.et_video_abstract;
			EditText etVideoAbstract = ViewBindings.findChildViewById(rootView, id);
			if (etVideoAbstract == null) {
				break missingId;
			}

			id = R.id.et_video_title;
			EditText etVideoTitle = ViewBindings.findChildViewById(rootView, id);
			if (etVideoTitle == null) {
				break missingId;
			}

			id = R.id.iv_back;
			ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
			if (ivBack == null) {
				break missingId;
			}

			// The four TextView lookups differ only by id. The declared type is what the
			// assignment checks, so a layout element at this id that is not a TextView fails here.
			id = R.id.tv_confirm_upload;
			TextView tvConfirmUpload = ViewBindings.findChildViewById(rootView, id);
			if (tvConfirmUpload == null) {
				break missingId;
			}

			id = R.id.tv_key;
			TextView tvKey = ViewBindings.findChildViewById(rootView, id);
			if (tvKey == null) {
				break missingId;
			}

			id = R.id.tv_select_compress_level;
			TextView tvSelectCompressLevel = ViewBindings.findChildViewById(rootView, id);
			if (tvSelectCompressLevel == null) {
				break missingId;
			}

			id = R.id.tv_userid;
			TextView tvUserid = ViewBindings.findChildViewById(rootView, id);
			if (tvUserid == null) {
				break missingId;
			}

			return new ActivityEditVideoInfoBinding((LinearLayout) rootView, etVideoAbstract, etVideoTitle, ivBack,
					tvConfirmUpload, tvKey, tvSelectCompressLevel, tvUserid);
		}
		// Example: with et_video_abstract and et_video_title present but iv_back missing, id
		// equals R.id.iv_back, the message ends with its resource name, and the four TextViews are
		// never searched.
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}

	@NonNull
	public static ActivityEditVideoInfoBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}

	@NonNull
	public static ActivityEditVideoInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
			boolean attachToRoot) {
		// attachToRoot true needs a non-null root, since addView is called on it directly.
		View view = inflater.inflate(R.layout.activity_edit_video_info, root, false);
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
