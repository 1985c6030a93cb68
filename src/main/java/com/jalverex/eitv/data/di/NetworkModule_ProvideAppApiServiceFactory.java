/*
 * Dagger factory for AppApiService. Each get pulls the Retrofit from its provider and passes it to
 * NetworkModule.provideAppApiService. The static provideAppApiService checks the result against
 * null with checkNotNullFromProvides. Nothing is cached here, so each get calls the module again.
 */
package com.jalverex.eitv.data.di;

import com.jalverex.eitv.data.datasource.remote.AppApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Derives AppApiService from a Retrofit instance, so the service uses that instance's base URL
 * and client.
 */
public final class NetworkModule_ProvideAppApiServiceFactory implements Factory<AppApiService> {
  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideAppApiServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public AppApiService get() {
    return provideAppApiService(retrofitProvider.get());
  }

  public static NetworkModule_ProvideAppApiServiceFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideAppApiServiceFactory(retrofitProvider);
  }

  public static AppApiService provideAppApiService(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideAppApiService(retrofit));
  }
}
