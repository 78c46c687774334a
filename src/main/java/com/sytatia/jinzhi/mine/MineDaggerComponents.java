/*
 * Wires the mine screen for Dagger. A fragment-scoped component built on the app component injects
 * the fragment. The module returns the view it was constructed with, and the concrete presenter
 * stands in for the abstract one.
 */
package com.sytatia.jinzhi.mine;

import com.tellenix.contract.AppComponent;
import com.tellenix.shell_basic.ServiceModule;

import scope.FragmentScope;

import dagger.Component;
import dagger.Module;
import dagger.Provides;

public class MineDaggerComponents {

    @FragmentScope
    @Component(dependencies = AppComponent.class,
            modules = MineModule.class)
    public interface MineComponent {
        void inject(MineFragment mineFragment);
    }

    @Module(includes = ServiceModule.class)
    public static class MineModule {
        private final MineContract.MineView view;

        public MineModule(MineContract.MineView view) {
            this.view = view;
        }

        @Provides
        public MineContract.MineView provideView() {
            return this.view;
        }

        @Provides
        public MineContract.AbsMinePresenter providePresenter(MinePresenter presenter) {
            return presenter;
        }


    }


}
