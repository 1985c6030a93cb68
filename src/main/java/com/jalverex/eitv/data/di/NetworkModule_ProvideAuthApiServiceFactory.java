/*
 * Dagger factory for AuthApiService. Each get pulls the Retrofit from its provider and passes it
 * to NetworkModule.provideAuthApiService. The static provideAuthApiService checks the result
 * against null with checkNotNullFromProvides. Nothing is cached here, so each get calls the module
 * again.
 */
package com.jalverex.eitv.data.di;

import com.jalverex.eitv.data.datasource.remote.AuthApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Derives AuthApiService from a Retrofit instance, so the service uses that instance's base URL
 * and client.
 */
public final class NetworkModule_ProvideAuthApiServiceFactory implements Factory<AuthApiService> {
  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideAuthApiServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public AuthApiService get() {
    return provideAuthApiService(retrofitProvider.get());
  }

  public static NetworkModule_ProvideAuthApiServiceFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideAuthApiServiceFactory(retrofitProvider);
  }

  public static AuthApiService provideAuthApiService(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideAuthApiService(retrofit));
  }
}
