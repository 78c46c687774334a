/*
 * A Dagger Factory that builds an OkHttpClient from four dependencies: a Context, an
 * IOkHttpProvider, an IAppStaticConfig and an IDebugFunction. On each get it resolves all four
 * from their providers and then lets AppModule.provideOkHttpClient assemble the client.
 */
package com.tellenix.contract;

import android.content.Context;

import com.tellenix.contract.debug.IDebugFunction;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

@DaggerGenerated
public final class AppModule_ProvideOkHttpClientFactory implements Factory<OkHttpClient> {
  private final AppModule module;

  /**
   * All four dependencies are held as providers, so none is resolved until get runs.
   */
  private final Provider<Context> contextProvider;

  private final Provider<IOkHttpProvider> okHttpProvider;

  private final Provider<IAppStaticConfig> staticConfigProvider;

  private final Provider<IDebugFunction> debugFunctionProvider;

  public AppModule_ProvideOkHttpClientFactory(AppModule module,
      Provider<Context> contextProvider, Provider<IOkHttpProvider> okHttpProvider,
      Provider<IAppStaticConfig> staticConfigProvider,
      Provider<IDebugFunction> debugFunctionProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.okHttpProvider = okHttpProvider;
    this.staticConfigProvider = staticConfigProvider;
    this.debugFunctionProvider = debugFunctionProvider;
  }

  @Override
  public OkHttpClient get() {
    // Providers are queried in parameter order: context, okHttpProvider, staticConfig, then
    // debugFunction. All four are resolved before the module is called. Each get produces a fresh
    // module call, because the client is not stored here.
    return provideOkHttpClient(module, contextProvider.get(), okHttpProvider.get(), staticConfigProvider.get(), debugFunctionProvider.get());
  }

  public static AppModule_ProvideOkHttpClientFactory create(AppModule module,
      Provider<Context> contextProvider, Provider<IOkHttpProvider> okHttpProvider,
      Provider<IAppStaticConfig> staticConfigProvider,
      Provider<IDebugFunction> debugFunctionProvider) {
    return new AppModule_ProvideOkHttpClientFactory(module, contextProvider, okHttpProvider, staticConfigProvider, debugFunctionProvider);
  }

  /**
   * Only the returned client is checked. It must be non-null or a NullPointerException is thrown.
   * The debugFunction argument is passed through unchecked, so it may be null.
   */
  public static OkHttpClient provideOkHttpClient(AppModule instance, Context context,
      IOkHttpProvider okHttpProvider, IAppStaticConfig appStaticConfig,
      IDebugFunction debugFunction) {
    return Preconditions.checkNotNullFromProvides(instance.provideOkHttpClient(context, okHttpProvider, appStaticConfig, debugFunction));
  }
}
