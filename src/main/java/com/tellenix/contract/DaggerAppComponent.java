/*
 * Concrete component built from an AppModule. Every getter calls the module's provide method
 * again, mostly through the factory classes' static helpers, so nothing is cached and each call
 * repeats the ARouter lookup. Because it extends AppComponent, constructing a second instance
 * throws in the superclass constructor. A null result from a non-nullable provider throws
 * NullPointerException through Preconditions; the debug function is passed on without that check.
 */
package com.tellenix.contract;

import android.content.Context;

import com.tellenix.contract.communicate.IAppInfoBridge;
import com.tellenix.contract.debug.IDebugFunction;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

@DaggerGenerated
public final class DaggerAppComponent extends AppComponent {
  private final DaggerAppComponent daggerAppComponent = this;

  private final AppModule module;

  private DaggerAppComponent(AppModule module) {

    this.module = module;
  }

  public static AppComponentBuilder builder() {
    return new AppComponentBuilder();
  }

  @Override
  public Context getContext() {
    return ContextFactory.provideContext(module);
  }

  @Override
  public IPageNavigator getPageNavigator() {
    return PageNavigatorFactory.providePageNavigator(module);
  }

  @Override
  public OkHttpClient getOkHttpClient() {
    // Each call looks up the context, IOkHttpProvider, config and debug function again and runs
    // IOkHttpProvider.getOkHttpClient again.
    return OkHttpClientFactory.provideOkHttpClient(module, ContextFactory.provideContext(module), OkHttpProviderFactory.provideOkHttpProvider(module), AppStaticConfigFactory.provideAppStaticConfig(module), module.provideDebugFunction());
  }

  @Override
  public Retrofit.Builder getRetrofitBuilder() {
    // Calls getOkHttpClient first, so each builder is wrapped around the client produced for that
    // call.
    return RetrofitBuilderFactory.provideRetrofitBuilder(module, getOkHttpClient());
  }

  @Override
  public ITopicDataBridge getTopicDataBridge() {
    return TopicDataBridgeFactory.provideTopicDataBridge(module);
  }

  @Override
  public IAppStaticConfig getAppStaticConfig() {
    return AppStaticConfigFactory.provideAppStaticConfig(module);
  }

  @Override
  public IESUriHandler getESUriHandler() {
    return ESUriHandlerFactory.provideESUriHandler(module);
  }

  @Override
  public IAppInfoBridge getAppInfoBridge() {
    return AppInfoBridgeFactory.provideAppInfoBridge(module);
  }

  @Override
  public IDebugFunction getDebugFunction() {
    return module.provideDebugFunction();
  }

  @Override
  public IWebViewProvider getWebViewProvider() {
    return WebViewProviderFactory.provideWebViewProvider(module);
  }

  @Override
  public IOldApplication getOldApplication() {
    return OldApplicationFactory.provideOldApplication(module);
  }

  @Override
  public IWxLoginComponent getWxLoginComponent() {
    // Same null check as the factory classes, applied inline.
    return Preconditions.checkNotNullFromProvides(module.provideWxLoginComponent());
  }

  @Override
  public IWxMiniProgramComponent getWxMiniProgramComponent() {
    return Preconditions.checkNotNullFromProvides(module.provideWxMiniProgramComponent());
  }

  public static final class AppComponentBuilder {
    private AppModule module;

    private AppComponentBuilder() {
    }

    /**
     * A null module throws NullPointerException here rather than at build time.
     */
    public AppComponentBuilder setModule(AppModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    /**
     * Throws IllegalStateException if setModule was never called; building a second component
     * throws RuntimeException from AppComponent's constructor.
     */
    public AppComponent build() {
      Preconditions.checkBuilderRequirement(module, AppModule.class);
      return new DaggerAppComponent(module);
    }
  }
}
