/*
 * Creates AuthInterceptor objects, each constructed directly with the SessionLocalDataSource its
 * provider yields. Unlike the module factories, there is no null check, because the result comes
 * straight from a constructor call.
 */
package com.jalverex.eitv.data.network;

import com.jalverex.eitv.data.datasource.local.SessionLocalDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AuthInterceptor_Factory implements Factory<AuthInterceptor> {
  private final Provider<SessionLocalDataSource> sessionLocalDataSourceProvider;

  public AuthInterceptor_Factory(Provider<SessionLocalDataSource> sessionLocalDataSourceProvider) {
    this.sessionLocalDataSourceProvider = sessionLocalDataSourceProvider;
  }

  @Override
  public AuthInterceptor get() {
    // A new interceptor is built per call, though the data source inside it is shared whenever the
    // provider returns the same object.
    return newInstance(sessionLocalDataSourceProvider.get());
  }

  public static AuthInterceptor_Factory create(
      Provider<SessionLocalDataSource> sessionLocalDataSourceProvider) {
    return new AuthInterceptor_Factory(sessionLocalDataSourceProvider);
  }

  public static AuthInterceptor newInstance(SessionLocalDataSource sessionLocalDataSource) {
    return new AuthInterceptor(sessionLocalDataSource);
  }
}
