/*
 * Dagger factory that returns the view instance held by the course module.
 */
package com.sytatia.jinzhi.course;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@dagger.internal.DaggerGenerated
public final class CourseModule_ProvideViewFactory implements Factory<CourseContract.CourseView> {
  private final CourseDaggerComponents.CourseModule module;

  public CourseModule_ProvideViewFactory(CourseDaggerComponents.CourseModule module) {
    this.module = module;
  }

  @Override
  public CourseContract.CourseView get() {
    // Returns the same instance on every call, because the module stores a single view.
    return provideView(module);
  }

  public static CourseModule_ProvideViewFactory create(CourseDaggerComponents.CourseModule module) {
    return new CourseModule_ProvideViewFactory(module);
  }

  public static CourseContract.CourseView provideView(CourseDaggerComponents.CourseModule instance) {
    // Throws if the module holds a null view.
    return Preconditions.checkNotNullFromProvides(instance.provideView());
  }
}
