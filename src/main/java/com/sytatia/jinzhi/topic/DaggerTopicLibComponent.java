package com.sytatia.jinzhi.topic;

import com.tellenix.contract.AppComponent;
import com.tellenix.shell_basic.data.ShellRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

/**
 * Written out as Dagger generates it for TopicLibComponent (no annotation processor runs in this build): each inject
 * builds a new TopicLibPresenter for the module's view.
 */
@DaggerGenerated
public final class DaggerTopicLibComponent implements TopicLibComponent {
    private final AppComponent appComponent;

    private final TopicLibComponent.TopicLibModule topicLibModule;

    private DaggerTopicLibComponent(TopicLibComponent.TopicLibModule topicLibModule, AppComponent appComponent) {
        this.appComponent = appComponent;
        this.topicLibModule = topicLibModule;
    }

    public static Builder builder() {
        return new Builder();
    }

    @Override
    public void inject(TopicLibFragment fragment) {
        TopicLibPresenter presenter = new TopicLibPresenter(
                Preconditions.checkNotNullFromComponent(appComponent.getContext()), topicLibModule.provideView());
        presenter.appInfoBridge = Preconditions.checkNotNullFromComponent(appComponent.getAppInfoBridge());
        presenter.topicRepository = new ShellRepository(Preconditions.checkNotNullFromComponent(appComponent.getRetrofitBuilder()));
        fragment.topicLibPresenter = topicLibModule.providePresenter(presenter);
        fragment.pageNavigator = Preconditions.checkNotNullFromComponent(appComponent.getPageNavigator());
    }

    public static final class Builder {
        private TopicLibComponent.TopicLibModule topicLibModule;

        private AppComponent appComponent;

        private Builder() {
        }

        public Builder topicLibModule(TopicLibComponent.TopicLibModule topicLibModule) {
            this.topicLibModule = Preconditions.checkNotNull(topicLibModule);
            return this;
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public TopicLibComponent build() {
            Preconditions.checkBuilderRequirement(topicLibModule, TopicLibComponent.TopicLibModule.class);
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            return new DaggerTopicLibComponent(topicLibModule, appComponent);
        }
    }
}
