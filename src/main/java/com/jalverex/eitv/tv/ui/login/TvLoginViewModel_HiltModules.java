/*
 * Registers TvLoginViewModel with the view-model lookup through two maps keyed by its class.
 * BindsModule maps that class to the instance itself, typed as ViewModel. KeyModule adds the same
 * key to a key-set map whose value is always true.
 */
package com.jalverex.eitv.tv.ui.login;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

public final class TvLoginViewModel_HiltModules {
  private TvLoginViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(TvLoginViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(TvLoginViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(TvLoginViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
