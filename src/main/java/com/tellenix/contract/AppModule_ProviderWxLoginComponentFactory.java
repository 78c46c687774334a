/*
 * Supplies IWxLoginComponent to Dagger by calling AppModule.providerWxLoginComponent(); get() goes
 * through the static method, which rejects a null result.
 */
package com.tellenix.contract;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class AppModule_ProviderWxLoginComponentFactory implements Factory<IWxLoginComponent> {
    private final AppModule module;

    public AppModule_ProviderWxLoginComponentFactory(AppModule module) {
        this.module = module;
    }

    public static AppModule_ProviderWxLoginComponentFactory create(AppModule module) {
        return new AppModule_ProviderWxLoginComponentFactory(module);
    }

    public static IWxLoginComponent providerWxLoginComponent(AppModule instance) {
        // checkNotNullFromProvides throws a NullPointerException when the module method returns
        // null, so get() never hands out null.
        return Preconditions.checkNotNullFromProvides(instance.providerWxLoginComponent());
    }

    @Override
    public IWxLoginComponent get() {
        // Nothing is cached here, so each get() calls the module method again.
        return providerWxLoginComponent(module);
    }
}
