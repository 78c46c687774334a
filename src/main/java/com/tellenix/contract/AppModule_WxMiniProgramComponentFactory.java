/*
 * Supplies IWxMiniProgramComponent to Dagger by calling AppModule.WxMiniProgramComponent(); get()
 * goes through the static method, which rejects a null result.
 */
package com.tellenix.contract;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class AppModule_WxMiniProgramComponentFactory implements Factory<IWxMiniProgramComponent> {
    private final AppModule module;

    public AppModule_WxMiniProgramComponentFactory(AppModule module) {
        this.module = module;
    }

    public static IWxMiniProgramComponent WxMiniProgramComponent(AppModule instance) {
        // checkNotNullFromProvides throws a NullPointerException when the module method returns
        // null, so get() never hands out null.
        return Preconditions.checkNotNullFromProvides(instance.WxMiniProgramComponent());
    }

    public static AppModule_WxMiniProgramComponentFactory create(AppModule module) {
        return new AppModule_WxMiniProgramComponentFactory(module);
    }

    @Override
    public IWxMiniProgramComponent get() {
        // Nothing is cached here, so each get() calls the module method again.
        return WxMiniProgramComponent(module);
    }
}
