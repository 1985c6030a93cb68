/*
 * Registers TvSessionsViewModel under its class key in two maps. BindsModule maps that key to the
 * view model, typed as ViewModel. KeyModule records the same key in a key-set map, where the value
 * is always true.
 */
package com.jalverex.eitv.tv.ui.sessions;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

public final class TvSessionsViewModel_HiltModules {
  private TvSessionsViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(TvSessionsViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(TvSessionsViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(TvSessionsViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
