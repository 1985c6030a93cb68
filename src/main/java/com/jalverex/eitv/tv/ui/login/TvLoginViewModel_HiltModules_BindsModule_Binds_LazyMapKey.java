package com.jalverex.eitv.tv.ui.login;

/**
 * The ViewModel map key of TvLoginViewModel_HiltModules.BindsModule, held by name as Dagger does for a
 * LazyClassKey.
 */
public final class TvLoginViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.jalverex.eitv.tv.ui.login.TvLoginViewModel";
}
