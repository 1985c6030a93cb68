package com.jalverex.eitv.tv.ui.login;

/**
 * The ViewModel map key of TvLoginViewModel_HiltModules.KeyModule, held by name as Dagger does for a
 * LazyClassKey.
 */
public final class TvLoginViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.jalverex.eitv.tv.ui.login.TvLoginViewModel";
}
