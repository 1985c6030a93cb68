/*
 * Supplies GetStreamUrlUseCase objects: a StreamRepository provider is kept from construction, and
 * every get() resolves it and passes the repository to newInstance, which runs the use case
 * constructor.
 */
package com.jalverex.eitv.domain.usecase.streams;

import com.jalverex.eitv.domain.repository.StreamRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetStreamUrlUseCase_Factory implements Factory<GetStreamUrlUseCase> {
  private final Provider<StreamRepository> streamRepositoryProvider;

  public GetStreamUrlUseCase_Factory(Provider<StreamRepository> streamRepositoryProvider) {
    this.streamRepositoryProvider = streamRepositoryProvider;
  }

  @Override
  public GetStreamUrlUseCase get() {
    return newInstance(streamRepositoryProvider.get());
  }

  public static GetStreamUrlUseCase_Factory create(
      Provider<StreamRepository> streamRepositoryProvider) {
    return new GetStreamUrlUseCase_Factory(streamRepositoryProvider);
  }

  /**
   * Static, so a caller holding a repository can build the use case without a factory instance.
   */
  public static GetStreamUrlUseCase newInstance(StreamRepository streamRepository) {
    return new GetStreamUrlUseCase(streamRepository);
  }
}
