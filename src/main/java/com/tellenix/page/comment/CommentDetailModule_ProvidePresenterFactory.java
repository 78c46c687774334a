/*
 * Factory that turns a CommentDetailPresenter from its provider into the AbsCommentDetailPresenter
 * binding via CommentDetailModule.providePresenter.
 */
package com.tellenix.page.comment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class CommentDetailModule_ProvidePresenterFactory implements Factory<AbsCommentDetailPresenter> {
  private final CommentDetailModule module;

  private final Provider<CommentDetailPresenter> presenterProvider;

  public CommentDetailModule_ProvidePresenterFactory(CommentDetailModule module,
      Provider<CommentDetailPresenter> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public AbsCommentDetailPresenter get() {
    // Each call asks presenterProvider for a presenter; any caching comes from whatever wraps this
    // factory, here DoubleCheck in the component.
    return providePresenter(module, presenterProvider.get());
  }

  public static CommentDetailModule_ProvidePresenterFactory create(CommentDetailModule module,
      Provider<CommentDetailPresenter> presenterProvider) {
    return new CommentDetailModule_ProvidePresenterFactory(module, presenterProvider);
  }

  public static AbsCommentDetailPresenter providePresenter(CommentDetailModule instance,
      Object presenter) {
    // The Object argument is cast to CommentDetailPresenter, and a null result from the module
    // method makes checkNotNullFromProvides throw NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providePresenter((CommentDetailPresenter) presenter));
  }
}
