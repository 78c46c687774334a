package com.tellenix.shell_basic;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import network.api.NewsService;
import retrofit2.Retrofit;

@DaggerGenerated
public final class WebApiServiceFactory implements Factory<NewsService> {
  private final Provider<Retrofit.Builder> builderProvider;

  public WebApiServiceFactory(Provider<Retrofit.Builder> builderProvider) {
    this.builderProvider = builderProvider;
  }

  @Override
  public NewsService get() {
    return provideWebApiService(builderProvider.get());
  }

  public static WebApiServiceFactory create(Provider<Retrofit.Builder> builderProvider) {
    return new WebApiServiceFactory(builderProvider);
  }

  public static NewsService provideWebApiService(Retrofit.Builder builder) {
    return Preconditions.checkNotNullFromProvides(ServiceModule.provideWebApiService(builder));
  }
}
