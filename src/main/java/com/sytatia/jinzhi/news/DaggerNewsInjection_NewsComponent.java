/*
 * Assembles the news screen's objects and fills a NewsFragment's fields. A Builder collects a
 * NewsModule and an AppComponent, and both are required. The constructor then wires the providers
 * in initialize. Context, app info bridge and Retrofit builder are read from AppComponent on each
 * request. The view and the presenter come from the module, and NewsService is built from the
 * Retrofit builder. DoubleCheck wrappers cache the view, the service and the presenter, so every
 * inject call on one component instance hands the same presenter to the fragment.
 */
package com.sytatia.jinzhi.news;

import android.content.Context;

import network.api.NewsService;

import com.tellenix.contract.AppComponent;
import com.tellenix.contract.communicate.IAppInfoBridge;
import com.tellenix.shell_basic.ServiceModule;
import com.tellenix.shell_basic.WebApiServiceFactory;
import com.sytatia.jinzhi.news.NewsInjection.NewsComponent;
import com.sytatia.jinzhi.news.NewsInjection.NewsModule;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

@DaggerGenerated
public final class DaggerNewsInjection_NewsComponent implements NewsComponent {
  private final DaggerNewsInjection_NewsComponent self = this;

  private Provider<Context> contextProvider;

  private Provider<NewsContract.NewsView> newsViewProvider;

  private Provider<IAppInfoBridge> appInfoBridgeProvider;

  private Provider<Retrofit.Builder> retrofitBuilderProvider;

  private Provider<NewsService> newsAdapterProvider;

  private Provider<NewsPresenter> presenterProvider;

  /**
   * Presenter as the fragment sees it. It wraps presenterProvider, which on its own would build a
   * new NewsPresenter on every get().
   */
  private Provider<NewsContract.AbsNewsPresenter> presenterProvider2;

  private final AppComponent appComponent;

  private DaggerNewsInjection_NewsComponent(
      NewsModule newsModuleParam, AppComponent appComponentParam) {
    this.appComponent = appComponentParam;

    initialize(newsModuleParam, appComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The order of assignments matters because each factory keeps the provider objects it is given
   * when it is created. A provider must therefore be assigned before any line that passes it on.
   * Creating the presenter factory before the service provider, for example, would hand it a null
   * service provider.
   */
  private void initialize(
      final NewsModule newsModuleParam, final AppComponent appComponentParam) {
    this.contextProvider = new ContextProvider(appComponentParam);
    this.newsViewProvider = DoubleCheck.provider(NewsViewProvider.create(newsModuleParam));
    this.appInfoBridgeProvider = new AppInfoBridgeProvider(appComponentParam);
    this.retrofitBuilderProvider = new RetrofitBuilderProvider(appComponentParam);
    // DoubleCheck keeps the first result, so the service is created from the Retrofit builder once
    // and then reused.
    this.newsAdapterProvider = DoubleCheck.provider(WebApiServiceFactory.create(retrofitBuilderProvider));
    this.presenterProvider = NewsPresenter_Factory.create(contextProvider, newsViewProvider, appInfoBridgeProvider, newsAdapterProvider);
    this.presenterProvider2 = DoubleCheck.provider(NewsPresenterProvider.create(newsModuleParam, presenterProvider));
  }

  /**
   * The presenter comes from the cached provider, but the page navigator is fetched from
   * AppComponent on every injection. A null navigator makes checkNotNullFromComponent throw
   * NullPointerException rather than leave the field empty.
   */
  private NewsFragment injectNewsFragment(NewsFragment instance) {
    NewsFragment_MembersInjector.injectPresenter(instance, presenterProvider2.get());
    NewsFragment_MembersInjector.injectPageNavigator(instance, Preconditions.checkNotNullFromComponent(appComponent.getPageNavigator()));
    return instance;
  }

  @Override
  public void inject(NewsFragment fragment) {
    injectNewsFragment(fragment);
  }

  public static final class Builder {
    private NewsModule newsModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public NewsComponent build() {
      // Both setters must have been called before build. Otherwise build throws
      // IllegalStateException naming the missing class.
      Preconditions.checkBuilderRequirement(newsModule, NewsModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerNewsInjection_NewsComponent(newsModule, appComponent);
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. This method is a no-op.
     */
    @Deprecated
    public Builder sharedModule(ServiceModule sharedModule) {
      Preconditions.checkNotNull(sharedModule);
      return this;
    }

    public Builder newsModule(NewsModule newsModule) {
      this.newsModule = Preconditions.checkNotNull(newsModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Reads the context from AppComponent on every get() and rejects a null result. Nothing is
   * cached here.
   */
  private static final class ContextProvider implements Provider<Context> {
    private final AppComponent appComponent;

    ContextProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Context get() {
      return Preconditions.checkNotNullFromComponent(appComponent.getContext());
    }
  }

  /**
   * Follows the same per-call, null-rejecting pattern as ContextProvider, here for the app info
   * bridge and below for the Retrofit builder.
   */
  private static final class AppInfoBridgeProvider implements Provider<IAppInfoBridge> {
    private final AppComponent appComponent;

    AppInfoBridgeProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IAppInfoBridge get() {
      return Preconditions.checkNotNullFromComponent(appComponent.getAppInfoBridge());
    }
  }

  private static final class RetrofitBuilderProvider implements Provider<Retrofit.Builder> {
    private final AppComponent appComponent;

    RetrofitBuilderProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Retrofit.Builder get() {
      return Preconditions.checkNotNullFromComponent(appComponent.getRetrofitBuilder());
    }
  }
}
