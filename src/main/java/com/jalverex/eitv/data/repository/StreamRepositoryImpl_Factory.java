/*
 * Builds StreamRepositoryImpl from a StreamApiService provider. The static create wraps a provider
 * for the graph, while newInstance takes a ready service and just calls the constructor.
 */
package com.jalverex.eitv.data.repository;

import com.jalverex.eitv.data.datasource.remote.StreamApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StreamRepositoryImpl_Factory implements Factory<StreamRepositoryImpl> {
  private final Provider<StreamApiService> streamApiServiceProvider;

  public StreamRepositoryImpl_Factory(Provider<StreamApiService> streamApiServiceProvider) {
    this.streamApiServiceProvider = streamApiServiceProvider;
  }

  @Override
  public StreamRepositoryImpl get() {
    // A new repository is constructed on every call, and the factory keeps no reference to earlier
    // results.
    return newInstance(streamApiServiceProvider.get());
  }

  public static StreamRepositoryImpl_Factory create(
      Provider<StreamApiService> streamApiServiceProvider) {
    return new StreamRepositoryImpl_Factory(streamApiServiceProvider);
  }

  public static StreamRepositoryImpl newInstance(StreamApiService streamApiService) {
    return new StreamRepositoryImpl(streamApiService);
  }
}
