/*
 * Registers TvPlayerViewModel for lookup by its class key in two maps. BindsModule maps the key to
 * the view model, typed as ViewModel. KeyModule places the same key in a key-set map with the
 * constant value true.
 */
package com.jalverex.eitv.tv.ui.player;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

public final class TvPlayerViewModel_HiltModules {
  private TvPlayerViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(TvPlayerViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(TvPlayerViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(TvPlayerViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
