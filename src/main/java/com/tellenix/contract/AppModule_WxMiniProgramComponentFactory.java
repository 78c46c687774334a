package com.tellenix.contract;

import dagger.internal.e_2;
import dagger.internal.h;
import dagger.internal.o_2;

@e_2
public final class AppModule_WxMiniProgramComponentFactory implements h<IWxMiniProgramComponent> {
    private final AppModule module;

    public AppModule_WxMiniProgramComponentFactory(AppModule module) {
        this.module = module;
    }

    /**
     * Static so the generated component can call it without a factory instance. Each call asks the
     * module again, so nothing is cached here.
     */
    public static IWxMiniProgramComponent WxMiniProgramComponent(AppModule instance) {
        return o_2.f(instance.WxMiniProgramComponent());
    }

    public static AppModule_WxMiniProgramComponentFactory create(AppModule module) {
        return new AppModule_WxMiniProgramComponentFactory(module);
    }

    @Override
    public IWxMiniProgramComponent get() {
        return WxMiniProgramComponent(module);
    }
}
