/*
 * Looks up the four views of the video list layout by id and stores them in the fragment's fields,
 * then clears those fields again in unbind. ButterKnife's findRequiredViewAsType throws if an id
 * is missing or the view has a different type. Calling unbind a second time throws, because the
 * target reference is dropped on the first call.
 */
package com.tellenix.ixbebex.course.videoguide;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sytatia.escode.R;

public class CourseGuideVideoListFragment_ViewBinding implements Unbinder {
	/**
	 * Non-null only between construction and the first unbind; unbind uses this as its
	 * already-cleared check.
	 */
	private CourseGuideVideoListFragment target;

	@UiThread
	public CourseGuideVideoListFragment_ViewBinding(CourseGuideVideoListFragment target, View source) {
		this.target = target;

		target.mLeftRecyclerView = Utils.findRequiredViewAsType(source, R.id.left_recyclerView, "field 'mLeftRecyclerView'", RecyclerView.class);
		target.mRightRecyclerView = Utils.findRequiredViewAsType(source, R.id.right_recyclerView, "field 'mRightRecyclerView'", RecyclerView.class);
		target.mTvEmpty = Utils.findRequiredViewAsType(source, R.id.tv_empty, "field 'mTvEmpty'", TextView.class);
		target.mLlLayout = Utils.findRequiredViewAsType(source, R.id.ll_layout, "field 'mLlLayout'", LinearLayout.class);
	}

	@Override
	@CallSuper
	public void unbind() {
		CourseGuideVideoListFragment target = this.target;
		// Guards against a double unbind, for example if onDestroyView ran twice for the same
		// binding.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.mLeftRecyclerView = null;
		target.mRightRecyclerView = null;
		target.mTvEmpty = null;
		target.mLlLayout = null;
	}
}
