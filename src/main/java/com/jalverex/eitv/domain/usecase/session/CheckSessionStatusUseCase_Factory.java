/*
 * Builds CheckSessionStatusUseCase from two repositories: the factory keeps one provider for
 * AppRepository and one for AuthRepository. get() resolves both and passes them to newInstance in
 * the constructor's parameter order.
 */
package com.jalverex.eitv.domain.usecase.session;

import com.jalverex.eitv.domain.repository.AppRepository;
import com.jalverex.eitv.domain.repository.AuthRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CheckSessionStatusUseCase_Factory implements Factory<CheckSessionStatusUseCase> {
  private final Provider<AppRepository> appRepositoryProvider;

  private final Provider<AuthRepository> authRepositoryProvider;

  public CheckSessionStatusUseCase_Factory(Provider<AppRepository> appRepositoryProvider,
      Provider<AuthRepository> authRepositoryProvider) {
    this.appRepositoryProvider = appRepositoryProvider;
    this.authRepositoryProvider = authRepositoryProvider;
  }

  @Override
  public CheckSessionStatusUseCase get() {
    // Java evaluates arguments left to right, so the app repository is fetched before the auth
    // repository; swapping the two arguments would not compile because their types differ.
    return newInstance(appRepositoryProvider.get(), authRepositoryProvider.get());
  }

  public static CheckSessionStatusUseCase_Factory create(
      Provider<AppRepository> appRepositoryProvider,
      Provider<AuthRepository> authRepositoryProvider) {
    return new CheckSessionStatusUseCase_Factory(appRepositoryProvider, authRepositoryProvider);
  }

  /**
   * Argument order must match the use case constructor: app repository first, then auth
   * repository.
   */
  public static CheckSessionStatusUseCase newInstance(AppRepository appRepository,
      AuthRepository authRepository) {
    return new CheckSessionStatusUseCase(appRepository, authRepository);
  }
}
