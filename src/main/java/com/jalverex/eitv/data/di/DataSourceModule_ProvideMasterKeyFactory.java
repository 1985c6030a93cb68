/*
 * Dagger factory for the master key. Each get takes a Context from its provider and passes it to
 * DataSourceModule.provideMasterKey. The static provideMasterKey rejects a null result through
 * checkNotNullFromProvides. The factory caches nothing, so every get calls the module again.
 */
package com.jalverex.eitv.data.di;

import android.content.Context;

import androidx.security.crypto.MasterKey;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies the MasterKey from DataSourceModule for the encrypted preferences.
 */
public final class DataSourceModule_ProvideMasterKeyFactory implements Factory<MasterKey> {
  private final Provider<Context> contextProvider;

  public DataSourceModule_ProvideMasterKeyFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public MasterKey get() {
    return provideMasterKey(contextProvider.get());
  }

  public static DataSourceModule_ProvideMasterKeyFactory create(Provider<Context> contextProvider) {
    return new DataSourceModule_ProvideMasterKeyFactory(contextProvider);
  }

  public static MasterKey provideMasterKey(Context context) {
    return Preconditions.checkNotNullFromProvides(DataSourceModule.INSTANCE.provideMasterKey(context));
  }
}
