/*
 * Builds the object graph for the live-lesson screen and injects a LiveFragment with it. The
 * Builder collects a LiveModule, which carries the view, and an AppComponent, which supplies the
 * Context, Retrofit builder, app-info bridge, page navigator and static config. initialize wires
 * providers in dependency order, so the two services feed the presenter factory. inject then
 * copies the single cached presenter and fresh app-level objects into the fragment. A fragment is
 * injected only after build() has succeeded with both inputs set.
 */
package com.sytatia.jinzhi.live;

import android.content.Context;

import network.api.LiveService;
import network.api.NewsService;

import com.tellenix.contract.AppComponent;
import com.tellenix.contract.communicate.IAppInfoBridge;
import com.tellenix.shell_basic.ApiServiceFactory;
import com.tellenix.shell_basic.ServiceModule;
import com.tellenix.shell_basic.WebApiServiceFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

@DaggerGenerated
public final class DaggerLiveComponent implements LiveDependencies.LiveComponent {
  private final DaggerLiveComponent self = this;

  /**
   * Each provider is assigned once in initialize. Those wrapped in DoubleCheck return one shared
   * instance for this component's lifetime; the others compute a new value on every get().
   */
  private Provider<Context> contextProvider;

  private Provider<Retrofit.Builder> retrofitBuilderProvider;

  private Provider<NewsService> interactorProvider;

  private Provider<LiveContract.LiveView> viewProvider;

  private Provider<IAppInfoBridge> appInfoBridgeProvider;

  private Provider<LiveService> reservationProvider;

  private Provider<LivePresenter> presenterProvider;

  private Provider<LiveContract.AbsLivePresenter> abstractPresenterProvider;

  /**
   * Kept for member injection, which reads the page navigator, static config and app-info bridge
   * straight from it instead of through providers.
   */
  private final AppComponent appComponent;

  /**
   * Private, so the only way in is Builder.build, which has already rejected a missing module or
   * app component.
   */
  private DaggerLiveComponent(LiveDependencies.LiveModule liveModuleParam, AppComponent appComponentParam) {
    this.appComponent = appComponentParam;
    initialize(liveModuleParam, appComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The order matters: the context, view, Retrofit and bridge providers must exist before
   * LivePresenter_Factory.create receives them, and presenterProvider must exist before the
   * presenter factory wraps it.
   */
  private void initialize(final LiveDependencies.LiveModule liveModuleParam,
      final AppComponent appComponentParam) {
    this.contextProvider = new ContextProvider(appComponentParam);
    this.viewProvider = LiveModule_ProvideViewFactory.create(liveModuleParam);
    this.retrofitBuilderProvider = new RetrofitBuilderProvider(appComponentParam);
    // Both services are built from the same Retrofit builder provider, and each is cached once, so
    // every presenter request reuses the same service objects.
    this.interactorProvider = DoubleCheck.provider(WebApiServiceFactory.create(retrofitBuilderProvider));
    this.appInfoBridgeProvider = new AppInfoBridgeProvider(appComponentParam);
    this.reservationProvider = DoubleCheck.provider(ApiServiceFactory.create(retrofitBuilderProvider));
    this.presenterProvider = LivePresenter_Factory.create(contextProvider, viewProvider, interactorProvider, reservationProvider, appInfoBridgeProvider);
    // DoubleCheck makes the AbsLivePresenter a per-component singleton. Injecting a second
    // fragment with the same component therefore hands it the same presenter.
    this.abstractPresenterProvider = DoubleCheck.provider(LiveModule_ProvidePresenterFactory.create(liveModuleParam, presenterProvider));
  }

  /**
   * The presenter comes from the cached provider. The other three values are fetched from the app
   * component on each call, and a null from it throws a NullPointerException.
   */
  private LiveFragment injectLiveFragment(LiveFragment instance) {
    LiveFragment_MembersInjector.injectPresenter(instance, abstractPresenterProvider.get());
    LiveFragment_MembersInjector.injectPageNavigator(instance, Preconditions.checkNotNullFromComponent(appComponent.getPageNavigator()));
    LiveFragment_MembersInjector.injectAppStaticConfig(instance, Preconditions.checkNotNullFromComponent(appComponent.getAppStaticConfig()));
    LiveFragment_MembersInjector.injectAppInfoBridge(instance, Preconditions.checkNotNullFromComponent(appComponent.getAppInfoBridge()));
    return instance;
  }

  @Override
  public void inject(LiveFragment liveFragment) {
    injectLiveFragment(liveFragment);
  }

  public static final class Builder {
    private LiveDependencies.LiveModule liveModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder appComponent(AppComponent appComponent) {
      // A null argument throws immediately instead of failing later in build().
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public Builder liveModule(LiveDependencies.LiveModule liveModule) {
      this.liveModule = Preconditions.checkNotNull(liveModule);
      return this;
    }

    @Deprecated
    public Builder shellBasicModule(ServiceModule shellBasicModule) {
      Preconditions.checkNotNull(shellBasicModule);
      return this;
    }

    /**
     * Throws IllegalStateException naming the missing class if liveModule or appComponent was
     * never set.
     */
    public LiveDependencies.LiveComponent build() {
      Preconditions.checkBuilderRequirement(liveModule, LiveDependencies.LiveModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerLiveComponent(liveModule, appComponent);
    }
  }

  /**
   * Reads the Context from the app component on every get() and caches nothing. Retrofit builder
   * and bridge lookups below use the same pattern.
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
}
