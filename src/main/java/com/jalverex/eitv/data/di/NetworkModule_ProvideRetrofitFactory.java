/*
 * Produces a Retrofit instance from a base URL string and an OkHttpClient, both taken from
 * providers, by delegating to NetworkModule's provideRetrofit through its INSTANCE object. The
 * static method lets callers that already hold both values bypass the providers.
 */
package com.jalverex.eitv.data.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class NetworkModule_ProvideRetrofitFactory implements Factory<Retrofit> {
  private final Provider<String> baseUrlProvider;

  private final Provider<OkHttpClient> clientProvider;

  public NetworkModule_ProvideRetrofitFactory(Provider<String> baseUrlProvider,
      Provider<OkHttpClient> clientProvider) {
    this.baseUrlProvider = baseUrlProvider;
    this.clientProvider = clientProvider;
  }

  @Override
  public Retrofit get() {
    // Java evaluates arguments left to right, so on each call the URL provider is consulted before
    // the client provider.
    return provideRetrofit(baseUrlProvider.get(), clientProvider.get());
  }

  public static NetworkModule_ProvideRetrofitFactory create(Provider<String> baseUrlProvider,
      Provider<OkHttpClient> clientProvider) {
    return new NetworkModule_ProvideRetrofitFactory(baseUrlProvider, clientProvider);
  }

  public static Retrofit provideRetrofit(String baseUrl, OkHttpClient client) {
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideRetrofit(baseUrl, client));
  }
}
