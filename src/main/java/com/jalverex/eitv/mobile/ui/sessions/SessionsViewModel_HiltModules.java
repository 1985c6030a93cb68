/*
 * Registers SessionsViewModel with Hilt's view-model lookup through two Dagger modules that share
 * one lazy class key.
 */
package com.jalverex.eitv.mobile.ui.sessions;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

public final class SessionsViewModel_HiltModules {
  private SessionsViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds the injected SessionsViewModel as a ViewModel entry in the view-model map.
     */
    @Binds
    @IntoMap
    @LazyClassKey(SessionsViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(SessionsViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Enters the same key in the key set with a fixed true value.
     */
    @Provides
    @IntoMap
    @LazyClassKey(SessionsViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
