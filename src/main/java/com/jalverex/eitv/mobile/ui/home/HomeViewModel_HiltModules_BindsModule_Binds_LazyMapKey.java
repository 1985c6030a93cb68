package com.jalverex.eitv.mobile.ui.home;

/**
 * The ViewModel map key of HomeViewModel_HiltModules.BindsModule, held by name as Dagger does for a
 * LazyClassKey.
 */
public final class HomeViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.jalverex.eitv.mobile.ui.home.HomeViewModel";
}
