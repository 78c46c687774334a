package com.tellenix.ixbebex.topic.powerup;

import dagger.Module;
import dagger.Provides;

/**
 * 能力提升页的 Dagger 模块：页面本身作为 PowerUpView，PowerUpPresenter 作为其 presenter。
 */
@Module
public class PowerUpModule {
    private final PowerUpView view;

    public PowerUpModule(PowerUpView view) {
        this.view = view;
    }

    @Provides
    PowerUpView provideView() {
        return view;
    }

    @Provides
    AbsPowerUpPresenter providePresenter(PowerUpPresenter presenter) {
        return presenter;
    }
}
