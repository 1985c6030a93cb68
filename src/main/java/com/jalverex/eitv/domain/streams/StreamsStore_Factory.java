/*
 * Builds StreamsStore objects for dependency injection: get() pulls a GetActiveStreamsUseCase from
 * the held provider and passes it to newInstance. The static create and newInstance methods let
 * callers build the factory or the store without going through the constructor directly.
 */
package com.jalverex.eitv.domain.streams;

import com.jalverex.eitv.domain.usecase.streams.GetActiveStreamsUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StreamsStore_Factory implements Factory<StreamsStore> {
  private final Provider<GetActiveStreamsUseCase> getActiveStreamsUseCaseProvider;

  public StreamsStore_Factory(
      Provider<GetActiveStreamsUseCase> getActiveStreamsUseCaseProvider) {
    this.getActiveStreamsUseCaseProvider = getActiveStreamsUseCaseProvider;
  }

  @Override
  public StreamsStore get() {
    // The provider is queried on every call, so whether stores share one use case depends only on
    // that provider's binding.
    return newInstance(getActiveStreamsUseCaseProvider.get());
  }

  public static StreamsStore_Factory create(
      Provider<GetActiveStreamsUseCase> getActiveStreamsUseCaseProvider) {
    return new StreamsStore_Factory(getActiveStreamsUseCaseProvider);
  }

  public static StreamsStore newInstance(GetActiveStreamsUseCase getActiveStreamsUseCase) {
    return new StreamsStore(getActiveStreamsUseCase);
  }
}
