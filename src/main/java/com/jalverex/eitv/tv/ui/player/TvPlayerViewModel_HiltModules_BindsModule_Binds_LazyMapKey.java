package com.jalverex.eitv.tv.ui.player;

/**
 * The ViewModel map key of TvPlayerViewModel_HiltModules.BindsModule, held by name as Dagger does for a
 * LazyClassKey.
 */
public final class TvPlayerViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.jalverex.eitv.tv.ui.player.TvPlayerViewModel";
}
