/*
 * Sets the two injected fields of a CourseFragment, its page navigator and its presenter, from
 * providers supplied at construction. injectMembers pulls one value from each provider, navigator
 * first, and writes it straight into the fragment's fields. The static inject methods each set a
 * single field, and DaggerCourseComponent calls them directly with its own values. Because the
 * fields are assigned directly, they must be visible from this package.
 */
package com.sytatia.jinzhi.course;

import com.tellenix.contract.IPageNavigator;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CourseFragment_MembersInjector implements MembersInjector<CourseFragment> {
  // Queried again on every injectMembers call, so whether fragments share an object depends on how
  // this provider is scoped.
  private final Provider<IPageNavigator> pageNavigatorProvider;

  private final Provider<CourseContract.AbsCoursePresenter> presenterProvider;

  public CourseFragment_MembersInjector(Provider<IPageNavigator> pageNavigatorProvider,
      Provider<CourseContract.AbsCoursePresenter> presenterProvider) {
    this.pageNavigatorProvider = pageNavigatorProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<CourseFragment> create(
      Provider<IPageNavigator> pageNavigatorProvider,
      Provider<CourseContract.AbsCoursePresenter> presenterProvider) {
    return new CourseFragment_MembersInjector(pageNavigatorProvider, presenterProvider);
  }

  @Override
  public void injectMembers(CourseFragment instance) {
    // Both values are fetched at injection time, so a provider that fails aborts the injection
    // before the presenter is set.
    injectPageNavigator(instance, pageNavigatorProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  @InjectedFieldSignature("com.sytatia.jinzhi.course.CourseFragment.pageNavigator")
  public static void injectPageNavigator(CourseFragment instance,
      IPageNavigator pageNavigator) {
    instance.pageNavigator = pageNavigator;
  }

  @InjectedFieldSignature("com.sytatia.jinzhi.course.CourseFragment.presenter")
  public static void injectPresenter(CourseFragment instance, CourseContract.AbsCoursePresenter presenter) {
    instance.presenter = presenter;
  }
}
