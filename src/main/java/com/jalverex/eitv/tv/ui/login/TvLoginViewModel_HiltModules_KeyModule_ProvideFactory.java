/*
 * Supplies KeyModule's constant true as a boxed Boolean through one shared factory instance.
 */
package com.jalverex.eitv.tv.ui.login;

import dagger.internal.Factory;

public final class TvLoginViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static TvLoginViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return TvLoginViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    /**
     * Created once, the first time create() touches InstanceHolder, because a nested class is
     * initialised only on first use.
     */
    private static final TvLoginViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TvLoginViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
