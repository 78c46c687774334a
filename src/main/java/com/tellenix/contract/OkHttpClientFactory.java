/*
 * Dagger factory for the OkHttpClient. get() pulls the context, IOkHttpProvider, static config and
 * debug function from their providers and passes them to AppModule.provideOkHttpClient. The static
 * provideOkHttpClient is the shared path, and DaggerAppComponent calls it directly with values it
 * has looked up itself.
 */
package com.tellenix.contract;

import android.content.Context;

import com.tellenix.contract.debug.IDebugFunction;

import javax.inject.Provider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.OkHttpClient;

@DaggerGenerated
public final class OkHttpClientFactory implements Factory<OkHttpClient> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  private final Provider<IOkHttpProvider> okHttpProviderProvider;

  private final Provider<IAppStaticConfig> appStaticConfigProvider;

  private final Provider<IDebugFunction> debugFunctionProvider;

  public OkHttpClientFactory(AppModule module, Provider<Context> contextProvider,
      Provider<IOkHttpProvider> okHttpProviderProvider,
      Provider<IAppStaticConfig> appStaticConfigProvider,
      Provider<IDebugFunction> debugFunctionProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.okHttpProviderProvider = okHttpProviderProvider;
    this.appStaticConfigProvider = appStaticConfigProvider;
    this.debugFunctionProvider = debugFunctionProvider;
  }

  @Override
  public OkHttpClient get() {
    // Every provider is asked again on each get(), so each call can produce a different client; a
    // null debug function is passed through.
    return provideOkHttpClient(module, contextProvider.get(), okHttpProviderProvider.get(), appStaticConfigProvider.get(), debugFunctionProvider.get());
  }

  public static OkHttpClientFactory create(AppModule module, Provider<Context> contextProvider,
      Provider<IOkHttpProvider> okHttpProviderProvider,
      Provider<IAppStaticConfig> appStaticConfigProvider,
      Provider<IDebugFunction> debugFunctionProvider) {
    return new OkHttpClientFactory(module, contextProvider, okHttpProviderProvider, appStaticConfigProvider, debugFunctionProvider);
  }

  /**
   * Throws NullPointerException if the module returns a null client; a null debugFunction is
   * accepted.
   */
  public static OkHttpClient provideOkHttpClient(AppModule instance, Context context,
      IOkHttpProvider okHttpProvider, IAppStaticConfig appStaticConfig,
      IDebugFunction debugFunction) {
    return Preconditions.checkNotNullFromProvides(instance.provideOkHttpClient(context, okHttpProvider, appStaticConfig, debugFunction));
  }
}
