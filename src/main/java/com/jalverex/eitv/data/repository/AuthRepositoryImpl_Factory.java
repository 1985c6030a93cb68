/*
 * Builds AuthRepositoryImpl, the one repository in this package that takes two dependencies: the
 * remote AuthApiService and the local SessionLocalDataSource. get() resolves the API service
 * first, then the data source, and passes them in that order to the constructor through
 * newInstance.
 */
package com.jalverex.eitv.data.repository;

import com.jalverex.eitv.data.datasource.local.SessionLocalDataSource;
import com.jalverex.eitv.data.datasource.remote.AuthApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AuthRepositoryImpl_Factory implements Factory<AuthRepositoryImpl> {
  private final Provider<AuthApiService> authApiServiceProvider;

  private final Provider<SessionLocalDataSource> sessionLocalDataSourceProvider;

  public AuthRepositoryImpl_Factory(Provider<AuthApiService> authApiServiceProvider,
      Provider<SessionLocalDataSource> sessionLocalDataSourceProvider) {
    this.authApiServiceProvider = authApiServiceProvider;
    this.sessionLocalDataSourceProvider = sessionLocalDataSourceProvider;
  }

  @Override
  public AuthRepositoryImpl get() {
    // Both providers are consulted on every call, so each AuthRepositoryImpl gets whatever the
    // providers currently hand out, shared or not.
    return newInstance(authApiServiceProvider.get(), sessionLocalDataSourceProvider.get());
  }

  public static AuthRepositoryImpl_Factory create(
      Provider<AuthApiService> authApiServiceProvider,
      Provider<SessionLocalDataSource> sessionLocalDataSourceProvider) {
    return new AuthRepositoryImpl_Factory(authApiServiceProvider, sessionLocalDataSourceProvider);
  }

  public static AuthRepositoryImpl newInstance(AuthApiService authApiService,
      SessionLocalDataSource sessionLocalDataSource) {
    return new AuthRepositoryImpl(authApiService, sessionLocalDataSource);
  }
}
