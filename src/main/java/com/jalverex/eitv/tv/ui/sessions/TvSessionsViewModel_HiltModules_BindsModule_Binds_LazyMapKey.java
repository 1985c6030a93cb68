package com.jalverex.eitv.tv.ui.sessions;

/**
 * The ViewModel map key of TvSessionsViewModel_HiltModules.BindsModule, held by name as Dagger does for a
 * LazyClassKey.
 */
public final class TvSessionsViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.jalverex.eitv.tv.ui.sessions.TvSessionsViewModel";
}
