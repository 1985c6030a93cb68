/*
 * Builds TvHomeViewModel for Dagger from four providers: a session-status check use case, a logout
 * use case, a StreamsStore and a SessionLocalDataSource. create() and the constructor only keep
 * the providers. get() reads all four and passes them to newInstance, which runs the constructor
 * with them in that same order.
 */
package com.jalverex.eitv.tv.ui.home;

import com.jalverex.eitv.data.datasource.local.SessionLocalDataSource;
import com.jalverex.eitv.domain.streams.StreamsStore;
import com.jalverex.eitv.domain.usecase.auth.LogoutUseCase;
import com.jalverex.eitv.domain.usecase.session.CheckSessionStatusUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TvHomeViewModel_Factory implements Factory<TvHomeViewModel> {
  /**
   * One provider per constructor parameter, declared in the order the constructor takes them.
   */
  private final Provider<CheckSessionStatusUseCase> checkSessionStatusUseCaseProvider;

  private final Provider<LogoutUseCase> logoutUseCaseProvider;

  private final Provider<StreamsStore> streamsStoreProvider;

  private final Provider<SessionLocalDataSource> sessionLocalDataSourceProvider;

  public TvHomeViewModel_Factory(
      Provider<CheckSessionStatusUseCase> checkSessionStatusUseCaseProvider,
      Provider<LogoutUseCase> logoutUseCaseProvider,
      Provider<StreamsStore> streamsStoreProvider,
      Provider<SessionLocalDataSource> sessionLocalDataSourceProvider) {
    this.checkSessionStatusUseCaseProvider = checkSessionStatusUseCaseProvider;
    this.logoutUseCaseProvider = logoutUseCaseProvider;
    this.streamsStoreProvider = streamsStoreProvider;
    this.sessionLocalDataSourceProvider = sessionLocalDataSourceProvider;
  }

  @Override
  public TvHomeViewModel get() {
    // Each call reads all four providers again, so whether two view models share a store or data
    // source depends on how those types are scoped.
    return newInstance(checkSessionStatusUseCaseProvider.get(), logoutUseCaseProvider.get(), streamsStoreProvider.get(), sessionLocalDataSourceProvider.get());
  }

  public static TvHomeViewModel_Factory create(
      Provider<CheckSessionStatusUseCase> checkSessionStatusUseCaseProvider,
      Provider<LogoutUseCase> logoutUseCaseProvider,
      Provider<StreamsStore> streamsStoreProvider,
      Provider<SessionLocalDataSource> sessionLocalDataSourceProvider) {
    return new TvHomeViewModel_Factory(checkSessionStatusUseCaseProvider, logoutUseCaseProvider, streamsStoreProvider, sessionLocalDataSourceProvider);
  }

  /**
   * Static path for callers that already hold all four dependencies; the parameter order must
   * match TvHomeViewModel's constructor.
   */
  public static TvHomeViewModel newInstance(
      CheckSessionStatusUseCase checkSessionStatusUseCase, LogoutUseCase logoutUseCase,
      StreamsStore streamsStore, SessionLocalDataSource sessionLocalDataSource) {
    return new TvHomeViewModel(checkSessionStatusUseCase, logoutUseCase, streamsStore, sessionLocalDataSource);
  }
}
