package com.jalverex.eitv.tv.ui.home;

/**
 * The ViewModel map key of TvHomeViewModel_HiltModules.BindsModule, held by name as Dagger does for a
 * LazyClassKey.
 */
public final class TvHomeViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.jalverex.eitv.tv.ui.home.TvHomeViewModel";
}
