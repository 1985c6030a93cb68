/*
 * Produces DeleteSessionUseCase objects: the constructor or create stores an AuthRepository
 * provider, and each get() call resolves that provider and forwards the repository to newInstance.
 */
package com.jalverex.eitv.domain.usecase.auth;

import com.jalverex.eitv.domain.repository.AuthRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeleteSessionUseCase_Factory implements Factory<DeleteSessionUseCase> {
  private final Provider<AuthRepository> authRepositoryProvider;

  public DeleteSessionUseCase_Factory(Provider<AuthRepository> authRepositoryProvider) {
    this.authRepositoryProvider = authRepositoryProvider;
  }

  @Override
  public DeleteSessionUseCase get() {
    // A new use case is built per call; the repository is reused only if the provider returns the
    // same object.
    return newInstance(authRepositoryProvider.get());
  }

  public static DeleteSessionUseCase_Factory create(
      Provider<AuthRepository> authRepositoryProvider) {
    return new DeleteSessionUseCase_Factory(authRepositoryProvider);
  }

  public static DeleteSessionUseCase newInstance(AuthRepository authRepository) {
    return new DeleteSessionUseCase(authRepository);
  }
}
