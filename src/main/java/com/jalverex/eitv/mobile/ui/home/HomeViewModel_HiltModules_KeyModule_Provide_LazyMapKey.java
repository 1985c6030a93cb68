package com.jalverex.eitv.mobile.ui.home;

/**
 * The ViewModel map key of HomeViewModel_HiltModules.KeyModule, held by name as Dagger does for a
 * LazyClassKey.
 */
public final class HomeViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.jalverex.eitv.mobile.ui.home.HomeViewModel";
}
