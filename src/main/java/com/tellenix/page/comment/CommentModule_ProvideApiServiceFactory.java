/*
 * Factory adapting CommentModule.provideApiService to a Provider of CommentService, taking the
 * Retrofit.Builder from builderProvider.
 */
package com.tellenix.page.comment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

@DaggerGenerated
public final class CommentModule_ProvideApiServiceFactory implements Factory<CommentService> {
  private final CommentModule module;

  private final Provider<Retrofit.Builder> builderProvider;

  public CommentModule_ProvideApiServiceFactory(CommentModule module,
      Provider<Retrofit.Builder> builderProvider) {
    this.module = module;
    this.builderProvider = builderProvider;
  }

  @Override
  public CommentService get() {
    // Not cached: each get() fetches a builder and builds a new Retrofit-backed service.
    return provideApiService(module, builderProvider.get());
  }

  public static CommentModule_ProvideApiServiceFactory create(CommentModule module,
      Provider<Retrofit.Builder> builderProvider) {
    return new CommentModule_ProvideApiServiceFactory(module, builderProvider);
  }

  public static CommentService provideApiService(CommentModule instance,
      Retrofit.Builder builder) {
    // Throws NullPointerException if the module returns null; the static form lets the component
    // pass in a builder it obtained itself.
    return Preconditions.checkNotNullFromProvides(instance.provideApiService(builder));
  }
}
