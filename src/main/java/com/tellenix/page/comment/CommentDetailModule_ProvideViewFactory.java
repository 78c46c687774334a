/*
 * Factory that returns the ICommentDetailView held by a CommentDetailModule, so the view given to
 * the module's constructor reaches the presenter.
 */
package com.tellenix.page.comment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class CommentDetailModule_ProvideViewFactory implements Factory<ICommentDetailView> {
  private final CommentDetailModule module;

  public CommentDetailModule_ProvideViewFactory(CommentDetailModule module) {
    this.module = module;
  }

  @Override
  public ICommentDetailView get() {
    return provideView(module);
  }

  public static CommentDetailModule_ProvideViewFactory create(CommentDetailModule module) {
    return new CommentDetailModule_ProvideViewFactory(module);
  }

  public static ICommentDetailView provideView(CommentDetailModule instance) {
    // If the module was built with a null view, this throws NullPointerException instead of
    // injecting null.
    return Preconditions.checkNotNullFromProvides(instance.provideView());
  }
}
