/*
 * Builds SessionLocalDataSourceImpl objects from a SharedPreferences provider. get() pulls a
 * preferences value on each call, while the static newInstance serves callers that already hold
 * the preferences.
 */
package com.jalverex.eitv.data.datasource.local;

import android.content.SharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SessionLocalDataSourceImpl_Factory implements Factory<SessionLocalDataSourceImpl> {
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public SessionLocalDataSourceImpl_Factory(
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public SessionLocalDataSourceImpl get() {
    // Each call asks the provider again and constructs a new object, so this factory keeps no
    // earlier result.
    return newInstance(sharedPreferencesProvider.get());
  }

  public static SessionLocalDataSourceImpl_Factory create(
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new SessionLocalDataSourceImpl_Factory(sharedPreferencesProvider);
  }

  public static SessionLocalDataSourceImpl newInstance(SharedPreferences sharedPreferences) {
    return new SessionLocalDataSourceImpl(sharedPreferences);
  }
}
