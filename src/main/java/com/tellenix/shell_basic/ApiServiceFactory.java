package com.tellenix.shell_basic;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import network.api.LiveService;
import retrofit2.Retrofit;

@DaggerGenerated
public final class ApiServiceFactory implements Factory<LiveService> {
  private final Provider<Retrofit.Builder> builderProvider;

  public ApiServiceFactory(Provider<Retrofit.Builder> builderProvider) {
    this.builderProvider = builderProvider;
  }

  @Override
  public LiveService get() {
    return provideApiService(builderProvider.get());
  }

  public static ApiServiceFactory create(Provider<Retrofit.Builder> builderProvider) {
    return new ApiServiceFactory(builderProvider);
  }

  public static LiveService provideApiService(Retrofit.Builder builder) {
    return Preconditions.checkNotNullFromProvides(ServiceModule.provideApiService(builder));
  }
}
