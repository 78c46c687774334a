/*
 * Binds the fragment's annotated view fields to the views in its inflated layout, and connects the
 * my-course row to onMRlMyCourseClick. unbind reverses this: it clears every field and the row's
 * listener, and it can run only once.
 */
package com.sytatia.jinzhi.course;

import androidx.annotation.UiThread;
import androidx.annotation.CallSuper;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.oblelio.views.StateFrameLayout;
import com.tellenix.contract.widget.swipe_refresh.ESSwipeRefreshLayout;
import com.sytatia.jinzhi.R;

public class CourseFragment_ViewBinding implements Unbinder {
    private CourseFragment target;

    /**
     * Kept so that unbind can take the click listener off the row.
     */
    private View viewRlMyCourse;

    @UiThread
    public CourseFragment_ViewBinding(final CourseFragment target, View source) {
        this.target = target;

        View view;
        // Throws if the id is missing or the view has the wrong type, and the quoted text names
        // the field in the error.
        target.tvProductName = Utils.findRequiredViewAsType(source, R.id.tv_product_name, "field 'tvProductName'", TextView.class);
        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", SlidingTabLayout.class);
        target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
        target.stateFrameLayout = Utils.findRequiredViewAsType(source, R.id.state_layout, "field 'stateFrameLayout'", StateFrameLayout.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout_video, "field 'refreshLayout'", ESSwipeRefreshLayout.class);
        view = Utils.findRequiredView(source, R.id.rl_my_course, "field 'mRlMyCourse' and method 'onMRlMyCourseClick'");
        target.mRlMyCourse = Utils.castView(view, R.id.rl_my_course, "field 'mRlMyCourse'", RelativeLayout.class);
        viewRlMyCourse = view;
        // DebouncingOnClickListener drops clicks that come too close together, so quick repeated
        // taps do not open login twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onMRlMyCourseClick();
            }
        });
        target.tvCourse = Utils.findRequiredViewAsType(source, R.id.tv_course, "field 'tvCourse'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CourseFragment target = this.target;
        // A second unbind throws rather than clearing things again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvProductName = null;
        target.tabLayout = null;
        target.viewpager = null;
        target.stateFrameLayout = null;
        target.refreshLayout = null;
        target.mRlMyCourse = null;
        target.tvCourse = null;

        // Removing the listener breaks the link from the view back to the fragment.
        viewRlMyCourse.setOnClickListener(null);
        viewRlMyCourse = null;
    }
}
