/*
 * Holds the Dagger wiring for the course fragment. The module supplies the view instance passed
 * into it and binds CoursePresenter as the presenter. The component takes the rest from
 * AppComponent and ServiceModule, and injects the fragment.
 */
package com.sytatia.jinzhi.course;

import com.tellenix.contract.AppComponent;
import com.tellenix.shell_basic.ServiceModule;

import dagger.Module;

import scope.FragmentScope;

public interface CourseDaggerComponents {

    @dagger.Component(
            dependencies = {AppComponent.class},
            modules = {CourseModule.class}
    )
    @FragmentScope
    interface CourseComponent {


        // Fills the fragment's presenter and pageNavigator.
        void inject(CourseFragment courseFragment);
    }

    /**
     * The view is passed through the constructor because it is the fragment itself, which Dagger
     * cannot create.
     */
    @Module(includes = ServiceModule.class)
    class CourseModule {
        final CourseContract.CourseView view;

        public CourseModule(CourseContract.CourseView view) {
            this.view = view;
        }

        @dagger.Provides
        CourseContract.CourseView provideView() {
            return view;
        }


        /**
         * Binds the concrete presenter to the abstract type. Being FragmentScope, each component
         * instance hands out a single presenter.
         */
        @dagger.Provides
        @FragmentScope
        CourseContract.AbsCoursePresenter providePresenter(CoursePresenter coursePresenter) {
            return coursePresenter;
        }
    }
}
