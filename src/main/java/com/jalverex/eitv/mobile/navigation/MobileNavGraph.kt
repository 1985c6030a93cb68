/*
 * Phone navigation graph with login, home, player and sessions destinations. It starts at home
 * when isAuthenticated is true and at login otherwise. It also watches SharedAuthViewModel's
 * authState: whenever that turns false and the user is not already on login, it navigates to login
 * and pops the whole graph, so back cannot return to signed-in screens.
 */
package com.jalverex.eitv.mobile.navigation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavType
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import androidx.navigation.navArgument
import com.jalverex.eitv.mobile.ui.home.HomeScreen
import com.jalverex.eitv.mobile.ui.login.LoginScreen
import com.jalverex.eitv.mobile.ui.player.PlayerScreen
import com.jalverex.eitv.mobile.ui.sessions.SessionsScreen
import com.jalverex.eitv.mobile.ui.shared.SharedAuthViewModel

@Composable
fun MobileNavGraph(isAuthenticated: Boolean) {
    val navController = rememberNavController()
    // Called outside NavHost, so hiltViewModel uses the ViewModelStoreOwner of this composition
    // rather than a back stack entry, and the same instance lives across destinations.
    val authState by hiltViewModel<SharedAuthViewModel>().authState.collectAsState()
    // A session that ends elsewhere (e.g. a refused refresh) sends the user back to login with an
    // empty back stack.
    LaunchedEffect(authState) {
        // The route check avoids stacking a second login on top of the one already shown, for
        // example when the app starts signed out.
        if (!authState && navController.currentDestination?.route != "login") {
            navController.navigate("login") {
                popUpTo(navController.graph.id) { inclusive = true }
            }
        }
    }
    NavHost(
        navController = navController,
        startDestination = if (isAuthenticated) "home" else "login"
    ) {
        composable("login") {
            LoginScreen(navController)
        }
        composable("home") {
            HomeScreen(navController)
        }
        // trackId is required and source is optional; when the ?source= query is missing, source
        // arrives as null, which is what HomeScreen produces for streams without a sourceName.
        composable(
            "player/{trackId}?source={source}",
            arguments = listOf(
                navArgument("trackId") { type = NavType.StringType },
                navArgument("source") { type = NavType.StringType; nullable = true; defaultValue = null }
            )
        ) {
            PlayerScreen(navController)
        }
        composable("sessions") {
            SessionsScreen(navController)
        }
    }
}
