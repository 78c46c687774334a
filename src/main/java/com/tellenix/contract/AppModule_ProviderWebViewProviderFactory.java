/*
 * Supplies IWebViewProvider to Dagger by calling AppModule.providerWebViewProvider(); get() goes
 * through the static method, which rejects a null result.
 */
package com.tellenix.contract;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class AppModule_ProviderWebViewProviderFactory implements Factory<IWebViewProvider> {
    private final AppModule module;

    public AppModule_ProviderWebViewProviderFactory(AppModule module) {
        this.module = module;
    }

    public static AppModule_ProviderWebViewProviderFactory create(AppModule module) {
        return new AppModule_ProviderWebViewProviderFactory(module);
    }

    public static IWebViewProvider providerWebViewProvider(AppModule instance) {
        // checkNotNullFromProvides throws a NullPointerException when the module method returns
        // null, so get() never hands out null.
        return Preconditions.checkNotNullFromProvides(instance.providerWebViewProvider());
    }

    @Override
    public IWebViewProvider get() {
        // Nothing is cached here, so each get() calls the module method again.
        return providerWebViewProvider(module);
    }
}
