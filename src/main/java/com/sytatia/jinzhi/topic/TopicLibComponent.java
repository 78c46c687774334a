package com.sytatia.jinzhi.topic;

import com.tellenix.contract.AppComponent;

import dagger.Component;
import dagger.Module;
import dagger.Provides;

/**
 * The old question-bank fragment's component: its presenter, the repository and the app's services.
 */
@Component(dependencies = AppComponent.class, modules = TopicLibComponent.TopicLibModule.class)
public interface TopicLibComponent {
    void inject(TopicLibFragment fragment);

    @Module
    class TopicLibModule {
        private final TopicLibContract.ITopicLibView view;

        public TopicLibModule(TopicLibContract.ITopicLibView view) {
            this.view = view;
        }

        @Provides
        TopicLibContract.ITopicLibView provideView() {
            return view;
        }

        @Provides
        TopicLibContract.AbsTopicLibPresenter providePresenter(TopicLibPresenter presenter) {
            return presenter;
        }
    }
}
