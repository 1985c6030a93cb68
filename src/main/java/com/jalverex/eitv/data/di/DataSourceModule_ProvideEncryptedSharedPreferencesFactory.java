/*
 * Supplies the SharedPreferences that DataSourceModule builds from a Context and a MasterKey.
 * get() resolves both providers, context first, and passes them to the static
 * provideEncryptedSharedPreferences. That method delegates to the module's INSTANCE and rejects a
 * null result.
 */
package com.jalverex.eitv.data.di;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.security.crypto.MasterKey;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataSourceModule_ProvideEncryptedSharedPreferencesFactory implements Factory<SharedPreferences> {
  private final Provider<Context> contextProvider;

  private final Provider<MasterKey> masterKeyProvider;

  public DataSourceModule_ProvideEncryptedSharedPreferencesFactory(
      Provider<Context> contextProvider, Provider<MasterKey> masterKeyProvider) {
    this.contextProvider = contextProvider;
    this.masterKeyProvider = masterKeyProvider;
  }

  @Override
  public SharedPreferences get() {
    // Both providers are read on every call, and whether one preferences object is reused is
    // decided in the module.
    return provideEncryptedSharedPreferences(contextProvider.get(), masterKeyProvider.get());
  }

  public static DataSourceModule_ProvideEncryptedSharedPreferencesFactory create(
      Provider<Context> contextProvider, Provider<MasterKey> masterKeyProvider) {
    return new DataSourceModule_ProvideEncryptedSharedPreferencesFactory(contextProvider, masterKeyProvider);
  }

  public static SharedPreferences provideEncryptedSharedPreferences(Context context,
      MasterKey masterKey) {
    // checkNotNullFromProvides throws a NullPointerException so that a null from the module never
    // reaches the objects that depend on it.
    return Preconditions.checkNotNullFromProvides(DataSourceModule.INSTANCE.provideEncryptedSharedPreferences(context, masterKey));
  }
}
