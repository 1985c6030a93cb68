/*
 * Assembles HomeViewModel from four dependencies: the logout and session-status use cases, the
 * streams store and the local session data source. The factory holds one provider per dependency.
 * get() resolves all four and passes them to newInstance, which calls the view model constructor
 * with the arguments in the same order. create mirrors the constructor as a static entry point.
 */
package com.jalverex.eitv.mobile.ui.home;

import com.jalverex.eitv.data.datasource.local.SessionLocalDataSource;
import com.jalverex.eitv.domain.streams.StreamsStore;
import com.jalverex.eitv.domain.usecase.auth.LogoutUseCase;
import com.jalverex.eitv.domain.usecase.session.CheckSessionStatusUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HomeViewModel_Factory implements Factory<HomeViewModel> {
  private final Provider<LogoutUseCase> logoutUseCaseProvider;

  private final Provider<CheckSessionStatusUseCase> checkSessionStatusUseCaseProvider;

  private final Provider<StreamsStore> streamsStoreProvider;

  private final Provider<SessionLocalDataSource> sessionLocalDataSourceProvider;

  public HomeViewModel_Factory(Provider<LogoutUseCase> logoutUseCaseProvider,
      Provider<CheckSessionStatusUseCase> checkSessionStatusUseCaseProvider,
      Provider<StreamsStore> streamsStoreProvider,
      Provider<SessionLocalDataSource> sessionLocalDataSourceProvider) {
    this.logoutUseCaseProvider = logoutUseCaseProvider;
    this.checkSessionStatusUseCaseProvider = checkSessionStatusUseCaseProvider;
    this.streamsStoreProvider = streamsStoreProvider;
    this.sessionLocalDataSourceProvider = sessionLocalDataSourceProvider;
  }

  @Override
  public HomeViewModel get() {
    // Each call resolves all four providers left to right and yields a new view model; nothing is
    // cached, so any sharing of dependencies comes from how each provider is bound.
    return newInstance(logoutUseCaseProvider.get(), checkSessionStatusUseCaseProvider.get(), streamsStoreProvider.get(), sessionLocalDataSourceProvider.get());
  }

  public static HomeViewModel_Factory create(Provider<LogoutUseCase> logoutUseCaseProvider,
      Provider<CheckSessionStatusUseCase> checkSessionStatusUseCaseProvider,
      Provider<StreamsStore> streamsStoreProvider,
      Provider<SessionLocalDataSource> sessionLocalDataSourceProvider) {
    return new HomeViewModel_Factory(logoutUseCaseProvider, checkSessionStatusUseCaseProvider, streamsStoreProvider, sessionLocalDataSourceProvider);
  }

  /**
   * Parameter order must match HomeViewModel's constructor. Adding a dependency means adding a
   * field, a constructor parameter and an argument both here and in get().
   */
  public static HomeViewModel newInstance(LogoutUseCase logoutUseCase,
      CheckSessionStatusUseCase checkSessionStatusUseCase, StreamsStore streamsStore,
      SessionLocalDataSource sessionLocalDataSource) {
    return new HomeViewModel(logoutUseCase, checkSessionStatusUseCase, streamsStore, sessionLocalDataSource);
  }
}
