/*
 * Provides GetActiveStreamsUseCase objects built over a StreamRepository; get() resolves the
 * stored provider and routes through newInstance, the single place that calls the use case
 * constructor.
 */
package com.jalverex.eitv.domain.usecase.streams;

import com.jalverex.eitv.domain.repository.StreamRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetActiveStreamsUseCase_Factory implements Factory<GetActiveStreamsUseCase> {
  private final Provider<StreamRepository> streamRepositoryProvider;

  public GetActiveStreamsUseCase_Factory(Provider<StreamRepository> streamRepositoryProvider) {
    this.streamRepositoryProvider = streamRepositoryProvider;
  }

  @Override
  public GetActiveStreamsUseCase get() {
    // Resolving the provider here rather than in the constructor defers obtaining the repository
    // until a use case is actually requested.
    return newInstance(streamRepositoryProvider.get());
  }

  public static GetActiveStreamsUseCase_Factory create(
      Provider<StreamRepository> streamRepositoryProvider) {
    return new GetActiveStreamsUseCase_Factory(streamRepositoryProvider);
  }

  public static GetActiveStreamsUseCase newInstance(StreamRepository streamRepository) {
    return new GetActiveStreamsUseCase(streamRepository);
  }
}
