/*
 * Fills the two injected fields of an already-built CoursePresenter: the app-info bridge goes into
 * productBridge and the LiveService into courseRepository. injectMembers queries both providers in
 * that order and assigns the fields directly, so those fields must be visible from this package.
 * The static setters are also called by CoursePresenter_Factory right after it constructs a
 * presenter.
 */
package com.sytatia.jinzhi.course;

import com.tellenix.contract.communicate.IAppInfoBridge;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import network.api.LiveService;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CoursePresenter_MembersInjector implements MembersInjector<CoursePresenter> {
  private final Provider<IAppInfoBridge> appInfoBridgeProvider;

  private final Provider<LiveService> mobileApiServiceProvider;

  public CoursePresenter_MembersInjector(Provider<IAppInfoBridge> appInfoBridgeProvider,
      Provider<LiveService> mobileApiServiceProvider) {
    this.appInfoBridgeProvider = appInfoBridgeProvider;
    this.mobileApiServiceProvider = mobileApiServiceProvider;
  }

  public static MembersInjector<CoursePresenter> create(
      Provider<IAppInfoBridge> appInfoBridgeProvider,
      Provider<LiveService> mobileApiServiceProvider) {
    return new CoursePresenter_MembersInjector(appInfoBridgeProvider, mobileApiServiceProvider);
  }

  @Override
  public void injectMembers(CoursePresenter instance) {
    // Each call fetches fresh values from the providers, so injecting the same presenter twice
    // replaces both fields.
    injectAppInfoBridge(instance, appInfoBridgeProvider.get());
    injectMobileApiService(instance, mobileApiServiceProvider.get());
  }

  @InjectedFieldSignature("com.sytatia.jinzhi.course.CoursePresenter.appInfoBridge")
  public static void injectAppInfoBridge(CoursePresenter instance, IAppInfoBridge appInfoBridge) {
    instance.productBridge = appInfoBridge;
  }

  @InjectedFieldSignature("com.sytatia.jinzhi.course.CoursePresenter.mobileApiService")
  public static void injectMobileApiService(CoursePresenter instance,
      LiveService mobileApiService) {
    instance.courseRepository = mobileApiService;
  }
}
