/*
 * Creates GetActiveSessionsUseCase instances backed by an AuthRepository: get() resolves the held
 * provider on every call and delegates construction to newInstance, so injected and direct
 * construction follow one path.
 */
package com.jalverex.eitv.domain.usecase.auth;

import com.jalverex.eitv.domain.repository.AuthRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetActiveSessionsUseCase_Factory implements Factory<GetActiveSessionsUseCase> {
  private final Provider<AuthRepository> authRepositoryProvider;

  public GetActiveSessionsUseCase_Factory(Provider<AuthRepository> authRepositoryProvider) {
    this.authRepositoryProvider = authRepositoryProvider;
  }

  @Override
  public GetActiveSessionsUseCase get() {
    return newInstance(authRepositoryProvider.get());
  }

  /**
   * A static alternative to the constructor, returning a factory that wraps the given provider
   * without resolving it yet.
   */
  public static GetActiveSessionsUseCase_Factory create(
      Provider<AuthRepository> authRepositoryProvider) {
    return new GetActiveSessionsUseCase_Factory(authRepositoryProvider);
  }

  public static GetActiveSessionsUseCase newInstance(AuthRepository authRepository) {
    return new GetActiveSessionsUseCase(authRepository);
  }
}
