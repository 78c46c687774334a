/*
 * Declares the fragment-scoped component that injects LiveFragment and the module that supplies
 * its view and presenter. The view comes from the module's constructor, and any LivePresenter is
 * exposed as the abstract presenter type.
 */
package com.sytatia.jinzhi.live;

import com.tellenix.contract.AppComponent;
import com.tellenix.shell_basic.ServiceModule;

import scope.FragmentScope;

class LiveDependencies {

    @dagger.Component(dependencies = AppComponent.class, modules = LiveModule.class)
    @FragmentScope
    public interface LiveComponent {

        void inject(LiveFragment liveFragment);
    }

    @dagger.Module(includes = ServiceModule.class)
    public static class LiveModule {

        private final LiveContract.LiveView view;

        /**
         * The view is fixed for this module's life; Validate.notNull throws NullPointerException
         * when it is null.
         */
        public LiveModule(LiveContract.LiveView view) {
            org.apache.commons.lang3.Validate.notNull(view);
            this.view = view;
        }

        @dagger.Provides
        public LiveContract.LiveView provideView() {
            return view;
        }

        @dagger.Provides
        @FragmentScope
        LiveContract.AbsLivePresenter providePresenter(LivePresenter livePresenter) {
            return livePresenter;
        }
    }
}
