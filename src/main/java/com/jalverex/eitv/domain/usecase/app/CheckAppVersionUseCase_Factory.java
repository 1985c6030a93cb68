/*
 * Supplies CheckAppVersionUseCase instances: get() asks the stored AppRepository provider for a
 * repository on each call and passes it to the static newInstance, which calls the use case
 * constructor.
 */
package com.jalverex.eitv.domain.usecase.app;

import com.jalverex.eitv.domain.repository.AppRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CheckAppVersionUseCase_Factory implements Factory<CheckAppVersionUseCase> {
  private final Provider<AppRepository> appRepositoryProvider;

  public CheckAppVersionUseCase_Factory(Provider<AppRepository> appRepositoryProvider) {
    this.appRepositoryProvider = appRepositoryProvider;
  }

  @Override
  public CheckAppVersionUseCase get() {
    return newInstance(appRepositoryProvider.get());
  }

  public static CheckAppVersionUseCase_Factory create(
      Provider<AppRepository> appRepositoryProvider) {
    return new CheckAppVersionUseCase_Factory(appRepositoryProvider);
  }

  /**
   * Takes a repository that has already been obtained, so it builds a use case with no provider
   * involved.
   */
  public static CheckAppVersionUseCase newInstance(AppRepository appRepository) {
    return new CheckAppVersionUseCase(appRepository);
  }
}
