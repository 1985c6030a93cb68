/*
 * Turns a Retrofit instance, obtained from a provider, into the StreamApiService returned by
 * NetworkModule's provideStreamApiService, and refuses a null service.
 */
package com.jalverex.eitv.data.di;

import com.jalverex.eitv.data.datasource.remote.StreamApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class NetworkModule_ProvideStreamApiServiceFactory implements Factory<StreamApiService> {
  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideStreamApiServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public StreamApiService get() {
    // Each get() resolves retrofitProvider anew before asking the module for a service. Any
    // sharing of the Retrofit or of the service is left to the provider and the module.
    return provideStreamApiService(retrofitProvider.get());
  }

  public static NetworkModule_ProvideStreamApiServiceFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideStreamApiServiceFactory(retrofitProvider);
  }

  public static StreamApiService provideStreamApiService(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideStreamApiService(retrofit));
  }
}
