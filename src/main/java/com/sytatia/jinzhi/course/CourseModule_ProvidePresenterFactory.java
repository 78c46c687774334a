/*
 * Dagger factory that supplies the abstract course presenter. It asks the CoursePresenter provider
 * for an instance and passes it through the module's bind method.
 */
package com.sytatia.jinzhi.course;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@dagger.internal.DaggerGenerated
public final class CourseModule_ProvidePresenterFactory implements Factory<CourseContract.AbsCoursePresenter> {
  private final CourseDaggerComponents.CourseModule module;

  private final Provider<CoursePresenter> presenterProvider;

  public CourseModule_ProvidePresenterFactory(CourseDaggerComponents.CourseModule module, Provider<CoursePresenter> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public CourseContract.AbsCoursePresenter get() {
    // Takes an instance from the provider on each call; the scoping that keeps one presenter per
    // component is applied where the component wraps this factory.
    return providePresenter(module, presenterProvider.get());
  }

  public static CourseModule_ProvidePresenterFactory create(CourseDaggerComponents.CourseModule module, Provider<CoursePresenter> presenterProvider) {
    return new CourseModule_ProvidePresenterFactory(module, presenterProvider);
  }

  public static CourseContract.AbsCoursePresenter providePresenter(CourseDaggerComponents.CourseModule instance, CoursePresenter presenter) {
    // Throws if the module method returns null.
    return Preconditions.checkNotNullFromProvides(instance.providePresenter(presenter));
  }
}
