/*
 * A Dagger Factory that builds an AppRuntimeRecorder. On each get it resolves a Context and an
 * IAppStaticConfig from its two providers and then hands both to
 * AppModule.provideAppRuntimeRecorder.
 */
package com.tellenix.contract;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class AppModule_ProvideAppRuntimeRecorderFactory implements Factory<AppRuntimeRecorder> {
  private final AppModule module;

  /**
   * Providers are held instead of instances, so both dependencies are looked up only when get
   * runs, not when the factory is built.
   */
  private final Provider<Context> contextProvider;

  private final Provider<IAppStaticConfig> appStaticConfigProvider;

  public AppModule_ProvideAppRuntimeRecorderFactory(AppModule module,
      Provider<Context> contextProvider, Provider<IAppStaticConfig> appStaticConfigProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.appStaticConfigProvider = appStaticConfigProvider;
  }

  @Override
  public AppRuntimeRecorder get() {
    // The Context is resolved before the config, and both are resolved before the module method
    // runs. A failure in either provider therefore stops the recorder from being created.
    return provideAppRuntimeRecorder(module, contextProvider.get(), appStaticConfigProvider.get());
  }

  public static AppModule_ProvideAppRuntimeRecorderFactory create(AppModule module,
      Provider<Context> contextProvider, Provider<IAppStaticConfig> appStaticConfigProvider) {
    return new AppModule_ProvideAppRuntimeRecorderFactory(module, contextProvider, appStaticConfigProvider);
  }

  public static AppRuntimeRecorder provideAppRuntimeRecorder(AppModule instance, Context context,
      IAppStaticConfig appConfig) {
    // A null recorder from the module raises NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideAppRuntimeRecorder(context, appConfig));
  }
}
