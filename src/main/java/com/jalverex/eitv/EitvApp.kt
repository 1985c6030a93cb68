/*
 * Chooses the TV or mobile navigation graph from the device's current UI mode and passes the
 * authentication flag through unchanged.
 */
package com.jalverex.eitv

import android.app.UiModeManager
import android.content.res.Configuration
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import com.jalverex.eitv.mobile.navigation.MobileNavGraph
import com.jalverex.eitv.tv.navigation.TvNavGraph
import com.jalverex.eitv.tv.ui.theme.TvTheme

@Composable
fun EitvApp(isAuthenticated: Boolean) {
    val context = LocalContext.current
    val uiModeManager = context.getSystemService(UiModeManager::class.java)
    // Only UI_MODE_TYPE_TELEVISION counts as TV, and only that branch is wrapped in TvTheme; every
    // other mode type goes to the mobile graph.
    val isTv = uiModeManager.currentModeType == Configuration.UI_MODE_TYPE_TELEVISION
    if (isTv) TvTheme { TvNavGraph(isAuthenticated) } else MobileNavGraph(isAuthenticated)
}
