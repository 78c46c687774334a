package com.sytatia.jinzhi.live;

import com.tellenix.contract.AppComponent;
import com.tellenix.shell_basic.ServiceModule;

import scope.FragmentScope;

class LiveDependencies {

    @d2.d_2(dependencies = AppComponent.class, modules = LiveModule.class)
    @FragmentScope
    public interface LiveComponent {

        void inject(LiveFragment liveFragment);
    }

    @d2.h_2(includes = ServiceModule.class)
    public static class LiveModule {

        private final LiveContract.LiveView view;

        public LiveModule(LiveContract.LiveView view) {
            c4.c_2.Q(view);
            this.view = view;
        }

        @d2.i_2
        public LiveContract.LiveView provideView() {
            return view;
        }

        @d2.i_2
        @FragmentScope
        LiveContract.AbsLivePresenter providePresenter(LivePresenter livePresenter) {
            return livePresenter;
        }
    }
}
