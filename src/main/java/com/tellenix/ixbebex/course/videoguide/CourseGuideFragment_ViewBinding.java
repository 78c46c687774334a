/*
 * Links CourseGuideFragment's annotated fields and click handlers to the views in its layout. The
 * constructor looks up every id in the source view, stores each view in the matching fragment
 * field, and attaches debounced click listeners for the audition text, the consult row and the
 * apply button. It keeps those three views so that unbind can detach their listeners after it
 * nulls every field. unbind may run only once per binding.
 */
package com.tellenix.ixbebex.course.videoguide;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.oblelio.views.StateFrameLayout;
import com.qmuiteam.qmui.alpha.QMUIAlphaRelativeLayout;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.tellenix.ui.view.MyTabLayout;
import com.sytatia.escode.R;

public class CourseGuideFragment_ViewBinding implements Unbinder {
    /**
     * Non-null from the constructor until unbind, and unbind uses null to detect a second call.
     */
    private CourseGuideFragment target;

    /**
     * The clickable views are kept so unbind can remove their listeners after the fragment fields
     * are cleared.
     */
    private View viewTvAudition;
    private View viewRlStudyConsult;
    private View viewBtnNowApply;
    /**
     * Must run on the UI thread. Every lookup below is required, so a missing id or a wrong view
     * type throws, and the message names the field.
     */
    @UiThread
    public CourseGuideFragment_ViewBinding(final CourseGuideFragment target, View source) {
        this.target = target;

        View view;
        target.stateFrameLayout = Utils.findRequiredViewAsType(source, R.id.state_layout, "field 'stateFrameLayout'", StateFrameLayout.class);
        // Views that have both a field and a click handler are found first and then cast, so one
        // lookup serves both the field and the listener.
        view = Utils.findRequiredView(source, R.id.tv_audition, "field 'mTvAudition' and method 'onTvAuditionClick'");
        target.mTvAudition = Utils.castView(view, R.id.tv_audition, "field 'mTvAudition'", TextView.class);
        viewTvAudition = view;
        // The debouncing listener drops clicks that come before it re-enables itself on the main
        // thread, so a rapid double tap calls the handler once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onTvAuditionClick();
            }
        });
        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
        target.mRlTop = Utils.findRequiredViewAsType(source, R.id.rl_top, "field 'mRlTop'", RelativeLayout.class);
        target.mIvCover = Utils.findRequiredViewAsType(source, R.id.iv_cover, "field 'mIvCover'", ImageView.class);
        target.mCollToolbarLayout = Utils.findRequiredViewAsType(source, R.id.coll_toolbar_layout, "field 'mCollToolbarLayout'", CollapsingToolbarLayout.class);
        target.mAppBar = Utils.findRequiredViewAsType(source, R.id.app_bar, "field 'mAppBar'", AppBarLayout.class);
        target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'mTabLayout'", MyTabLayout.class);
        target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", ViewPager.class);
        target.mLlMain = Utils.findRequiredViewAsType(source, R.id.ll_main, "field 'mLlMain'", LinearLayout.class);
        target.mCoordinatorLayout = Utils.findRequiredViewAsType(source, R.id.coordinator_layout, "field 'mCoordinatorLayout'", CoordinatorLayout.class);
        target.mIbShare = Utils.findRequiredViewAsType(source, R.id.iv_share, "field 'mIbShare'", ImageView.class);
        target.mIbBack2 = Utils.findRequiredViewAsType(source, R.id.ib_back2, "field 'mIbBack2'", ImageView.class);
        // The consult row opens the customer service dialog through the fragment's handler.
        view = Utils.findRequiredView(source, R.id.rl_study_consult, "field 'rlStudyConsult' and method 'onRlStudyConsultClick'");
        target.rlStudyConsult = Utils.castView(view, R.id.rl_study_consult, "field 'rlStudyConsult'", QMUIAlphaRelativeLayout.class);
        viewRlStudyConsult = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onRlStudyConsultClick();
            }
        });
        // The apply button goes through the same handler that applyEvent calls from the fragment.
        view = Utils.findRequiredView(source, R.id.btn_now_apply, "field 'btnNowApply' and method 'onBtnNowApplyClick'");
        target.btnNowApply = Utils.castView(view, R.id.btn_now_apply, "field 'btnNowApply'", QMUIRoundButton.class);
        viewBtnNowApply = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onBtnNowApplyClick();
            }
        });
        // The price fields are plain lookups with no click handling.
        target.tvClassName = Utils.findRequiredViewAsType(source, R.id.tv_class_name, "field 'tvClassName'", TextView.class);
        target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_current_price, "field 'tvPrice'", TextView.class);
        target.tvOriginPrice = Utils.findRequiredViewAsType(source, R.id.tv_origin_price, "field 'tvOriginPrice'", TextView.class);
    }

    /**
     * Reverses the constructor: it clears the target, nulls every bound field, then removes the
     * three click listeners.
     */
    @Override
    @CallSuper
    public void unbind() {
        CourseGuideFragment target = this.target;
        // A second call fails here, because the target was already set to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target is cleared before the fields, so the binding is marked as used even if a
        // later step fails.
        this.target = null;

        target.stateFrameLayout = null;
        target.mTvAudition = null;
        target.mTvTitle = null;
        target.mRlTop = null;
        target.mIvCover = null;
        target.mCollToolbarLayout = null;
        target.mAppBar = null;
        target.mTabLayout = null;
        target.mViewPager = null;
        target.mLlMain = null;
        target.mCoordinatorLayout = null;
        target.mIbShare = null;
        target.mIbBack2 = null;
        target.rlStudyConsult = null;
        target.btnNowApply = null;
        target.tvClassName = null;
        target.tvPrice = null;
        target.tvOriginPrice = null;

        // Removing the listeners stops the views from keeping a reference to the fragment through
        // its handlers.
        viewTvAudition.setOnClickListener(null);
        viewTvAudition = null;
        viewRlStudyConsult.setOnClickListener(null);
        viewRlStudyConsult = null;
        viewBtnNowApply.setOnClickListener(null);
        viewBtnNowApply = null;
    }
}
