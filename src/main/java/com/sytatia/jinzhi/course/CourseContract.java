/*
 * Defines the link between the course screen and its presenter. The presenter is bound to a
 * CourseView and loads courses on request. The view shows the loaded page, a state such as
 * loading, empty or error, and the product name.
 */
package com.sytatia.jinzhi.course;

import android.content.Context;

import com.oblelio.views.StateFrameLayout;
import com.tellenix.contract.mvp.BaseFragmentPresenter;
import com.tellenix.contract.mvp.LifecycleView;
import com.tellenix.shell_basic.bean.CoursePageInfo;

public interface CourseContract {

    abstract class AbsCoursePresenter extends BaseFragmentPresenter<CourseView> {
        public AbsCoursePresenter(Context context, CourseView view) {
            super(context, view);
        }

        /**
         * Starts a fresh load of the course page. The view calls it on reload and pull-to-refresh.
         */
        public abstract void loadCourse();
    }

    interface CourseView extends LifecycleView {

        /**
         * Called only with data the presenter has already checked to have price groups.
         */
        void showCourseInfo(CoursePageInfo coursePageInfo);

        /**
         * 展示界面状态
         *
         * @param viewState 显示加载状态
         */
        void showViewState(StateFrameLayout.ViewState viewState);

        void showProductName(String productName);
    }
}
