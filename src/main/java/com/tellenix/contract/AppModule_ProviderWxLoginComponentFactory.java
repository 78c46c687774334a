package com.tellenix.contract;

import dagger.internal.e_2;
import dagger.internal.h;
import dagger.internal.o_2;

@e_2
public final class AppModule_ProviderWxLoginComponentFactory implements h<IWxLoginComponent> {
    private final AppModule module;

    public AppModule_ProviderWxLoginComponentFactory(AppModule module) {
        this.module = module;
    }

    public static AppModule_ProviderWxLoginComponentFactory create(AppModule module) {
        return new AppModule_ProviderWxLoginComponentFactory(module);
    }

    /**
     * Static so the generated component can call it without a factory instance. Each call asks the
     * module again, so nothing is cached here.
     */
    public static IWxLoginComponent providerWxLoginComponent(AppModule instance) {
        return o_2.f(instance.providerWxLoginComponent());
    }

    @Override
    public IWxLoginComponent get() {
        return providerWxLoginComponent(module);
    }
}
