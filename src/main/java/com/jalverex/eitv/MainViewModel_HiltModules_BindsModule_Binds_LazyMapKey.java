package com.jalverex.eitv;

/**
 * The ViewModel map key of MainViewModel_HiltModules.BindsModule, held by name as Dagger does for a
 * LazyClassKey.
 */
public final class MainViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.jalverex.eitv.MainViewModel";
}
