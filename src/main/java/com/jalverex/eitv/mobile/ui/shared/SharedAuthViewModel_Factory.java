/*
 * Builds SharedAuthViewModel for Dagger from a single provider of SessionLocalDataSource. get()
 * reads that provider on each call and passes the result to newInstance, which calls the
 * constructor.
 */
package com.jalverex.eitv.mobile.ui.shared;

import com.jalverex.eitv.data.datasource.local.SessionLocalDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SharedAuthViewModel_Factory implements Factory<SharedAuthViewModel> {
  private final Provider<SessionLocalDataSource> sessionLocalDataSourceProvider;

  public SharedAuthViewModel_Factory(
      Provider<SessionLocalDataSource> sessionLocalDataSourceProvider) {
    this.sessionLocalDataSourceProvider = sessionLocalDataSourceProvider;
  }

  @Override
  public SharedAuthViewModel get() {
    return newInstance(sessionLocalDataSourceProvider.get());
  }

  public static SharedAuthViewModel_Factory create(
      Provider<SessionLocalDataSource> sessionLocalDataSourceProvider) {
    // Only stores the provider; nothing is read until get() runs.
    return new SharedAuthViewModel_Factory(sessionLocalDataSourceProvider);
  }

  /**
   * Static entry for callers that already hold a SessionLocalDataSource.
   */
  public static SharedAuthViewModel newInstance(SessionLocalDataSource sessionLocalDataSource) {
    return new SharedAuthViewModel(sessionLocalDataSource);
  }
}
