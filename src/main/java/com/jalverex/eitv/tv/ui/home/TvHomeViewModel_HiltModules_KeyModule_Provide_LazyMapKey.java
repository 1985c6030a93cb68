package com.jalverex.eitv.tv.ui.home;

/**
 * The ViewModel map key of TvHomeViewModel_HiltModules.KeyModule, held by name as Dagger does for a
 * LazyClassKey.
 */
public final class TvHomeViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.jalverex.eitv.tv.ui.home.TvHomeViewModel";
}
