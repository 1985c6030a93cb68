package com.jalverex.eitv.tv.ui.sessions;

/**
 * The ViewModel map key of TvSessionsViewModel_HiltModules.KeyModule, held by name as Dagger does for a
 * LazyClassKey.
 */
public final class TvSessionsViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.jalverex.eitv.tv.ui.sessions.TvSessionsViewModel";
}
