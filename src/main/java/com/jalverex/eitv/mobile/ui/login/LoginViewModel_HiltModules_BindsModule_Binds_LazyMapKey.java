package com.jalverex.eitv.mobile.ui.login;

/**
 * The ViewModel map key of LoginViewModel_HiltModules.BindsModule, held by name as Dagger does for a
 * LazyClassKey.
 */
public final class LoginViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.jalverex.eitv.mobile.ui.login.LoginViewModel";
}
