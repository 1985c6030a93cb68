/*
 * Exposes SharedAuthViewModel_HiltModules.KeyModule.provide() as a Dagger Factory of Boolean, kept
 * as one shared instance in a nested holder class.
 */
package com.jalverex.eitv.mobile.ui.shared;

import dagger.internal.Factory;

public final class SharedAuthViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static SharedAuthViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return SharedAuthViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Loaded on the first create() call, which builds the single instance once and lazily.
   */
  private static final class InstanceHolder {
    private static final SharedAuthViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SharedAuthViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
