package com.jalverex.eitv.tv.ui.player;

/**
 * The ViewModel map key of TvPlayerViewModel_HiltModules.KeyModule, held by name as Dagger does for a
 * LazyClassKey.
 */
public final class TvPlayerViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.jalverex.eitv.tv.ui.player.TvPlayerViewModel";
}
