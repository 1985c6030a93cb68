/*
 * Creates TokenAuthenticator objects from the SessionLocalDataSource supplied by its provider,
 * with the same create, get and newInstance layout as the AuthInterceptor factory. Both network
 * classes therefore read the same session store when the provider hands out one instance.
 */
package com.jalverex.eitv.data.network;

import com.jalverex.eitv.data.datasource.local.SessionLocalDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TokenAuthenticator_Factory implements Factory<TokenAuthenticator> {
  private final Provider<SessionLocalDataSource> sessionLocalDataSourceProvider;

  public TokenAuthenticator_Factory(
      Provider<SessionLocalDataSource> sessionLocalDataSourceProvider) {
    this.sessionLocalDataSourceProvider = sessionLocalDataSourceProvider;
  }

  @Override
  public TokenAuthenticator get() {
    // Every call constructs a fresh authenticator around the provider's current data source.
    return newInstance(sessionLocalDataSourceProvider.get());
  }

  public static TokenAuthenticator_Factory create(
      Provider<SessionLocalDataSource> sessionLocalDataSourceProvider) {
    return new TokenAuthenticator_Factory(sessionLocalDataSourceProvider);
  }

  public static TokenAuthenticator newInstance(SessionLocalDataSource sessionLocalDataSource) {
    return new TokenAuthenticator(sessionLocalDataSource);
  }
}
