package com.sytatia.jinzhi.course;

import com.tellenix.contract.AppComponent;
import com.tellenix.shell_basic.ServiceModule;

import d2.h_2;

import scope.FragmentScope;

public interface CourseDaggerComponents {

    /**
     * Fragment-scoped graph that takes shared services from AppComponent.
     */
    @d2.d_2(
            dependencies = {AppComponent.class},
            modules = {CourseModule.class}
    )
    @FragmentScope
    interface CourseComponent {


        // Fills the fragment's presenter3 and pageNavigator.
        void inject(CourseFragment courseFragment);
    }

    @h_2(includes = ServiceModule.class)
    class CourseModule {
        /**
         * The view passed in by the fragment. It is handed out as the presenter's CourseView.
         */
        final CourseContract.CourseView view;

        public CourseModule(CourseContract.CourseView view) {
            this.view = view;
        }

        @d2.i_2
        CourseContract.CourseView provideView() {
            return view;
        }


        @d2.i_2
        @FragmentScope
        CourseContract.AbsCoursePresenter providePresenter(CoursePresenter coursePresenter) {
            return coursePresenter;
        }
    }
}
