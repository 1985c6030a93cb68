/*
 * Supplies a SessionLocalDataSource by passing SharedPreferences from its provider to
 * DataSourceModule's provideSessionLocalDataSource. The declared type is the interface, so
 * dependents see only SessionLocalDataSource whatever class the module returns.
 */
package com.jalverex.eitv.data.di;

import android.content.SharedPreferences;

import com.jalverex.eitv.data.datasource.local.SessionLocalDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataSourceModule_ProvideSessionLocalDataSourceFactory implements Factory<SessionLocalDataSource> {
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public DataSourceModule_ProvideSessionLocalDataSourceFactory(
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public SessionLocalDataSource get() {
    // The preferences are resolved at call time, so the provider is not touched until something
    // asks for a data source.
    return provideSessionLocalDataSource(sharedPreferencesProvider.get());
  }

  public static DataSourceModule_ProvideSessionLocalDataSourceFactory create(
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new DataSourceModule_ProvideSessionLocalDataSourceFactory(sharedPreferencesProvider);
  }

  public static SessionLocalDataSource provideSessionLocalDataSource(
      SharedPreferences sharedPreferences) {
    // A null from the module fails here with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(DataSourceModule.INSTANCE.provideSessionLocalDataSource(sharedPreferences));
  }
}
