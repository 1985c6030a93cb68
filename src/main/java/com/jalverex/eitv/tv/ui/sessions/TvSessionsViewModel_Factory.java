/*
 * Builds TvSessionsViewModel instances from two providers kept in final fields, one for
 * GetActiveSessionsUseCase and one for DeleteSessionUseCase. Each get() draws one instance from
 * each provider and passes both to newInstance, which calls the constructor directly. create()
 * builds the factory from the same two providers.
 */
package com.jalverex.eitv.tv.ui.sessions;

import com.jalverex.eitv.domain.usecase.auth.DeleteSessionUseCase;
import com.jalverex.eitv.domain.usecase.auth.GetActiveSessionsUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TvSessionsViewModel_Factory implements Factory<TvSessionsViewModel> {
  private final Provider<GetActiveSessionsUseCase> getActiveSessionsUseCaseProvider;

  private final Provider<DeleteSessionUseCase> deleteSessionUseCaseProvider;

  public TvSessionsViewModel_Factory(
      Provider<GetActiveSessionsUseCase> getActiveSessionsUseCaseProvider,
      Provider<DeleteSessionUseCase> deleteSessionUseCaseProvider) {
    this.getActiveSessionsUseCaseProvider = getActiveSessionsUseCaseProvider;
    this.deleteSessionUseCaseProvider = deleteSessionUseCaseProvider;
  }

  @Override
  public TvSessionsViewModel get() {
    // Both providers are queried on every call, so each get() produces a new view model. Arguments
    // stay in constructor order: the active-sessions use case first, then the delete use case.
    return newInstance(getActiveSessionsUseCaseProvider.get(), deleteSessionUseCaseProvider.get());
  }

  public static TvSessionsViewModel_Factory create(
      Provider<GetActiveSessionsUseCase> getActiveSessionsUseCaseProvider,
      Provider<DeleteSessionUseCase> deleteSessionUseCaseProvider) {
    return new TvSessionsViewModel_Factory(getActiveSessionsUseCaseProvider, deleteSessionUseCaseProvider);
  }

  public static TvSessionsViewModel newInstance(GetActiveSessionsUseCase getActiveSessionsUseCase,
      DeleteSessionUseCase deleteSessionUseCase) {
    return new TvSessionsViewModel(getActiveSessionsUseCase, deleteSessionUseCase);
  }
}
