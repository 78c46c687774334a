/*
 * Declares the Dagger wiring for the news screen. A fragment-scoped component depends on an
 * AppComponent, and a module supplies the screen's view and binds NewsPresenter as the abstract
 * presenter.
 */
package com.sytatia.jinzhi.news;

import com.tellenix.contract.AppComponent;
import com.tellenix.shell_basic.ServiceModule;

import dagger.Component;
import dagger.Module;
import dagger.Provides;

import scope.FragmentScope;

/**
 * 资讯中心
 * Module与Component注入模块
 */
public interface NewsInjection {

    @Component(modules = {NewsModule.class}, dependencies = AppComponent.class)
    @FragmentScope
    interface NewsComponent {
        void inject(NewsFragment fragment);
    }

    @Module(includes = ServiceModule.class)
    class NewsModule {
        private final NewsContract.NewsView view;

        /**
         * A null view throws NullPointerException here, so provideView never returns null.
         */
        public NewsModule(NewsContract.NewsView testView) {
            org.apache.commons.lang3.Validate.notNull(testView);
            this.view = testView;
        }

        @Provides
        @FragmentScope
        public NewsContract.NewsView provideView() {
            return view;
        }

        @Provides
        @FragmentScope
        public NewsContract.AbsNewsPresenter providePresenter(NewsPresenter presenter) {
            return presenter;
        }
    }
}
