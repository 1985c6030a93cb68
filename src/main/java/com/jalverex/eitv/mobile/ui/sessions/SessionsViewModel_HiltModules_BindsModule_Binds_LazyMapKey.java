package com.jalverex.eitv.mobile.ui.sessions;

/**
 * The ViewModel map key of SessionsViewModel_HiltModules.BindsModule, held by name as Dagger does for a
 * LazyClassKey.
 */
public final class SessionsViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.jalverex.eitv.mobile.ui.sessions.SessionsViewModel";
}
