/*
 * Injects a SessionLocalDataSource into MainActivity's field. injectMembers asks the provider for
 * a value on each call and passes it to the static setter, which writes the field directly.
 */
package com.jalverex.eitv;

import com.jalverex.eitv.data.datasource.local.SessionLocalDataSource;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  private final Provider<SessionLocalDataSource> sessionLocalDataSourceProvider;

  public MainActivity_MembersInjector(
      Provider<SessionLocalDataSource> sessionLocalDataSourceProvider) {
    this.sessionLocalDataSourceProvider = sessionLocalDataSourceProvider;
  }

  public static MembersInjector<MainActivity> create(
      Provider<SessionLocalDataSource> sessionLocalDataSourceProvider) {
    return new MainActivity_MembersInjector(sessionLocalDataSourceProvider);
  }

  @Override
  public void injectMembers(MainActivity instance) {
    injectSessionLocalDataSource(instance, sessionLocalDataSourceProvider.get());
  }

  /**
   * Static, so a ready instance can be set without building an injector; the field it writes must
   * be non-private for this direct assignment to compile.
   */
  public static void injectSessionLocalDataSource(MainActivity instance,
      SessionLocalDataSource sessionLocalDataSource) {
    instance.sessionLocalDataSource = sessionLocalDataSource;
  }
}
