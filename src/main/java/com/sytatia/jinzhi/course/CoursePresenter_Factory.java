/*
 * Builds CoursePresenter instances in two stages: constructor injection of a context and the
 * course view, then field injection of the app-info bridge and the LiveService. The field
 * injection goes through CoursePresenter_MembersInjector's static setters. Each get call makes a
 * new presenter and queries all four providers again, so any caching depends on the providers
 * passed in. DaggerCourseComponent feeds this factory into the module's presenter binding and
 * caches that binding's result.
 */
package com.sytatia.jinzhi.course;

import android.content.Context;

import com.tellenix.contract.communicate.IAppInfoBridge;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import network.api.LiveService;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CoursePresenter_Factory implements Factory<CoursePresenter> {
  private final Provider<Context> contextProvider;

  private final Provider<CourseContract.CourseView> viewProvider;

  private final Provider<IAppInfoBridge> appInfoBridgeProvider;

  private final Provider<LiveService> mobileApiServiceProvider;

  public CoursePresenter_Factory(Provider<Context> contextProvider,
      Provider<CourseContract.CourseView> viewProvider,
      Provider<IAppInfoBridge> appInfoBridgeProvider,
      Provider<LiveService> mobileApiServiceProvider) {
    this.contextProvider = contextProvider;
    this.viewProvider = viewProvider;
    this.appInfoBridgeProvider = appInfoBridgeProvider;
    this.mobileApiServiceProvider = mobileApiServiceProvider;
  }

  @Override
  public CoursePresenter get() {
    // The fields are injected only after the constructor returns, so the presenter's constructor
    // cannot rely on productBridge or courseRepository.
    CoursePresenter instance = newInstance(contextProvider.get(), viewProvider.get());
    CoursePresenter_MembersInjector.injectAppInfoBridge(instance, appInfoBridgeProvider.get());
    CoursePresenter_MembersInjector.injectMobileApiService(instance, mobileApiServiceProvider.get());
    return instance;
  }

  public static CoursePresenter_Factory create(Provider<Context> contextProvider,
      Provider<CourseContract.CourseView> viewProvider,
      Provider<IAppInfoBridge> appInfoBridgeProvider,
      Provider<LiveService> mobileApiServiceProvider) {
    return new CoursePresenter_Factory(contextProvider, viewProvider, appInfoBridgeProvider, mobileApiServiceProvider);
  }

  // This is a plain constructor call, so a presenter obtained here without get has its injected
  // fields left unset.
  public static CoursePresenter newInstance(Context context, CourseContract.CourseView view) {
    return new CoursePresenter(context, view);
  }
}
