package com.jalverex.eitv;

/**
 * The ViewModel map key of MainViewModel_HiltModules.KeyModule, held by name as Dagger does for a
 * LazyClassKey.
 */
public final class MainViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.jalverex.eitv.MainViewModel";
}
