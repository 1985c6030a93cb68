/*
 * Builds the TV navigation host with login, home, player and sessions routes. The start route is
 * home when loggedIn is true and login otherwise. Each screen gets the same controller and
 * navigates by itself.
 */
package com.jalverex.eitv.tv.navigation

import androidx.compose.runtime.Composable
import androidx.navigation.NavType
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import androidx.navigation.navArgument
import com.jalverex.eitv.tv.ui.home.TvHomeScreen
import com.jalverex.eitv.tv.ui.login.TvLoginScreen
import com.jalverex.eitv.tv.ui.player.TvPlayerScreen
import com.jalverex.eitv.tv.ui.sessions.TvSessionsScreen

@Composable
fun TvNavGraph(loggedIn: Boolean) {
    // Remembered so the same controller and back stack survive recomposition.
    val navController = rememberNavController()
    NavHost(
        navController = navController,
        startDestination = if (loggedIn) "home" else "login"
    ) {
        composable("login") {
            TvLoginScreen(navController)
        }
        composable("home") {
            TvHomeScreen(navController)
        }
        // The player route needs trackId, and source is an optional query value. For example,
        // "player/42" leaves source null, while "player/42?source=x" sets it to "x". Only the
        // controller is passed to TvPlayerScreen here.
        composable(
            "player/{trackId}?source={source}",
            arguments = listOf(
                navArgument("trackId") { type = NavType.StringType },
                navArgument("source") { type = NavType.StringType; nullable = true; defaultValue = null }
            )
        ) {
            TvPlayerScreen(navController)
        }
        composable("sessions") {
            TvSessionsScreen(navController)
        }
    }
}
