package com.jalverex.eitv.mobile.ui.player;

/**
 * The ViewModel map key of PlayerViewModel_HiltModules.KeyModule, held by name as Dagger does for a
 * LazyClassKey.
 */
public final class PlayerViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.jalverex.eitv.mobile.ui.player.PlayerViewModel";
}
