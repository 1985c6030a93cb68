/*
 * Exposes KeyModule's constant true as a boxed Boolean through a single shared factory.
 */
package com.jalverex.eitv.tv.ui.player;

import dagger.internal.Factory;

public final class TvPlayerViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static TvPlayerViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return TvPlayerViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    /**
     * Built once, when create() first reads InstanceHolder, since a nested class is initialised
     * only on first access.
     */
    private static final TvPlayerViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TvPlayerViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
