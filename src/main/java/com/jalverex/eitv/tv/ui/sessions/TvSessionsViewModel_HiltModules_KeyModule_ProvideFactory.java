/*
 * Returns KeyModule's constant true, boxed as a Boolean, through one shared factory instance.
 */
package com.jalverex.eitv.tv.ui.sessions;

import dagger.internal.Factory;

public final class TvSessionsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static TvSessionsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return TvSessionsViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    /**
     * Instantiated once, on the first create() call that reaches InstanceHolder, because the
     * nested class initialises only when first used.
     */
    private static final TvSessionsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TvSessionsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
