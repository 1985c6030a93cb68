package com.jalverex.eitv.mobile.ui.shared;

/**
 * The ViewModel map key of SharedAuthViewModel_HiltModules.KeyModule, held by name as Dagger does for a
 * LazyClassKey.
 */
public final class SharedAuthViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.jalverex.eitv.mobile.ui.shared.SharedAuthViewModel";
}
