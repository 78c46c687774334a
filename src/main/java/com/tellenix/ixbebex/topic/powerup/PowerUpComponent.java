package com.tellenix.ixbebex.topic.powerup;

import com.tellenix.contract.AppComponent;
import com.tellenix.ixbebex.topic.PowerUpRepository;

import dagger.internal.Preconditions;

/**
 * 能力提升页的组件，按 Dagger 生成组件的形式手写：每次 inject 建一个 PowerUpPresenter，注入
 * appInfoBridge 与 PowerUpRepository，再把 presenter 与页面导航交给页面。
 */
public final class PowerUpComponent {
    private final AppComponent appComponent;
    private final PowerUpModule powerUpModule;

    private PowerUpComponent(AppComponent appComponent, PowerUpModule powerUpModule) {
        this.appComponent = appComponent;
        this.powerUpModule = powerUpModule;
    }

    public static Builder builder() {
        return new Builder();
    }

    public void inject(PowerUpFragment fragment) {
        PowerUpPresenter presenter = new PowerUpPresenter(
                Preconditions.checkNotNullFromComponent(appComponent.getContext()), powerUpModule.provideView());
        presenter.appInfoBridge = Preconditions.checkNotNullFromComponent(appComponent.getAppInfoBridge());
        presenter.repository = new PowerUpRepository(appComponent.getContext());
        fragment.presenter = powerUpModule.providePresenter(presenter);
        fragment.nav2Pay = Preconditions.checkNotNullFromComponent(appComponent.getPageNavigator());
    }

    public static final class Builder {
        private AppComponent appComponent;
        private PowerUpModule powerUpModule;

        private Builder() {
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public Builder powerUpModule(PowerUpModule powerUpModule) {
            this.powerUpModule = Preconditions.checkNotNull(powerUpModule);
            return this;
        }

        public PowerUpComponent build() {
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            Preconditions.checkBuilderRequirement(powerUpModule, PowerUpModule.class);
            return new PowerUpComponent(appComponent, powerUpModule);
        }
    }
}
