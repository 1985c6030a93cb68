/*
 * Builds SessionsViewModel for Dagger from two providers: one for the use case that fetches active
 * sessions and one for the use case that deletes a session. create() wraps the providers without
 * reading them. get() pulls one value from each and hands both to newInstance, which runs the
 * constructor.
 */
package com.jalverex.eitv.mobile.ui.sessions;

import com.jalverex.eitv.domain.usecase.auth.DeleteSessionUseCase;
import com.jalverex.eitv.domain.usecase.auth.GetActiveSessionsUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SessionsViewModel_Factory implements Factory<SessionsViewModel> {
  private final Provider<GetActiveSessionsUseCase> getActiveSessionsUseCaseProvider;

  private final Provider<DeleteSessionUseCase> deleteSessionUseCaseProvider;

  public SessionsViewModel_Factory(
      Provider<GetActiveSessionsUseCase> getActiveSessionsUseCaseProvider,
      Provider<DeleteSessionUseCase> deleteSessionUseCaseProvider) {
    this.getActiveSessionsUseCaseProvider = getActiveSessionsUseCaseProvider;
    this.deleteSessionUseCaseProvider = deleteSessionUseCaseProvider;
  }

  @Override
  public SessionsViewModel get() {
    // Argument order follows the constructor, with the active-sessions use case first and the
    // delete use case second; both providers are read on every call.
    return newInstance(getActiveSessionsUseCaseProvider.get(), deleteSessionUseCaseProvider.get());
  }

  public static SessionsViewModel_Factory create(
      Provider<GetActiveSessionsUseCase> getActiveSessionsUseCaseProvider,
      Provider<DeleteSessionUseCase> deleteSessionUseCaseProvider) {
    return new SessionsViewModel_Factory(getActiveSessionsUseCaseProvider, deleteSessionUseCaseProvider);
  }

  /**
   * Callable without providers when both use cases are already at hand.
   */
  public static SessionsViewModel newInstance(GetActiveSessionsUseCase getActiveSessionsUseCase,
      DeleteSessionUseCase deleteSessionUseCase) {
    return new SessionsViewModel(getActiveSessionsUseCase, deleteSessionUseCase);
  }
}
