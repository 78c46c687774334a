/*
 * Wires the course screen's objects from a CourseModule and the app-wide AppComponent. initialize
 * builds the provider chain once, in dependency order, because each create call needs the
 * providers made before it. Context, view, bridge and Retrofit builder come first, then the scoped
 * LiveService, then the presenter factory, then the scoped presenter binding.
 * inject(CourseFragment) writes into the fragment the page navigator, fetched from the
 * AppComponent on every call, and the cached presenter. Instances come only from builder(), whose
 * build rejects a missing module or app component.
 */
package com.sytatia.jinzhi.course;

import android.content.Context;

import com.tellenix.contract.AppComponent;
import com.tellenix.contract.communicate.IAppInfoBridge;
import com.tellenix.shell_basic.ApiServiceFactory;
import com.tellenix.shell_basic.ServiceModule;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import network.api.LiveService;
import retrofit2.Retrofit;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "javadoc"
})
public final class DaggerCourseComponent implements CourseDaggerComponents.CourseComponent {
  private Provider<Context> contextProvider;

  private Provider<CourseContract.CourseView> viewProvider;

  private Provider<IAppInfoBridge> appInfoBridgeProvider;

  private Provider<Retrofit.Builder> retrofitBuilderProvider;

  // Wrapped in DoubleCheck, so the API service is built from the Retrofit builder once per
  // component and reused afterwards.
  private Provider<LiveService> mobileApiServiceProvider;

  private Provider<CoursePresenter> coursePresenterProvider;

  // Also scoped, so every fragment injected by this component receives the same presenter object.
  private Provider<CourseContract.AbsCoursePresenter> presenterProvider;

  // Kept for lookups outside the provider chain, such as the page navigator in
  // injectCourseFragment.
  private final AppComponent appComponent;

  private final DaggerCourseComponent self = this;

  private DaggerCourseComponent(CourseDaggerComponents.CourseModule courseModuleParam,
      AppComponent appComponentParam) {
    this.appComponent = appComponentParam;
    initialize(courseModuleParam, appComponentParam);

  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final CourseDaggerComponents.CourseModule courseModuleParam,
      final AppComponent appComponentParam) {
    this.contextProvider = new ContextProvider(appComponentParam);
    this.viewProvider = CourseModule_ProvideViewFactory.create(courseModuleParam);
    this.appInfoBridgeProvider = new AppInfoBridgeProvider(appComponentParam);
    this.retrofitBuilderProvider = new RetrofitBuilderProvider(appComponentParam);
    // DoubleCheck creates the service on the first get and returns that same object afterwards,
    // locking so that concurrent first calls still build only one.
    this.mobileApiServiceProvider = DoubleCheck.provider(ApiServiceFactory.create(retrofitBuilderProvider));
    this.coursePresenterProvider = CoursePresenter_Factory.create(contextProvider, viewProvider, appInfoBridgeProvider, mobileApiServiceProvider);
    // DoubleCheck caches whatever the module's presenter binding returns, so repeated injections
    // share one presenter, which is built from CoursePresenter_Factory.
    this.presenterProvider = DoubleCheck.provider(CourseModule_ProvidePresenterFactory.create(courseModuleParam, coursePresenterProvider));
  }

  @Override
  public void inject(CourseFragment courseFragment) {
    injectCourseFragment(courseFragment);
  }

  private CourseFragment injectCourseFragment(CourseFragment instance) {
    // checkNotNullFromComponent throws if the AppComponent returns a null navigator, so the
    // fragment never receives null here.
    CourseFragment_MembersInjector.injectPageNavigator(instance, Preconditions.checkNotNullFromComponent(appComponent.getPageNavigator()));
    CourseFragment_MembersInjector.injectPresenter(instance, presenterProvider.get());
    return instance;
  }

  // Adapts AppComponent.getContext to a Provider. Each get reads the component again and fails on
  // a null result, and nothing is cached.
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

  // Same adapter pattern for the app-info bridge; each get re-reads the AppComponent.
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

  // Same adapter pattern for the Retrofit builder, which is read only on the LiveService's first
  // creation because that service is cached.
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

  public static final class Builder {
    private CourseDaggerComponents.CourseModule courseModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder courseModule(CourseDaggerComponents.CourseModule courseModule) {
      this.courseModule = Preconditions.checkNotNull(courseModule);
      return this;
    }

    /**
     * The module is null-checked and then discarded, because nothing in this graph reads it.
     */
    @Deprecated
    public Builder shellModule(ServiceModule shellModule) {
      Preconditions.checkNotNull(shellModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Each requirement throws IllegalStateException if its setter was never called, so both
     * courseModule and appComponent must be given before build.
     */
    public CourseDaggerComponents.CourseComponent build() {
      Preconditions.checkBuilderRequirement(courseModule, CourseDaggerComponents.CourseModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerCourseComponent(courseModule, appComponent);
    }
  }
}
