/*
 * Home screen that lists live streams from HomeViewModel and shows server notifications in a
 * dialog. uiState drives a spinner, an error text or a clickable list. Tapping a row opens the
 * player route with the encoded track id and an optional source. Two effects collect ViewModel
 * flows while the screen is composed: sessionInvalidated sends the user to login and pops home,
 * and each notifications list feeds the dialog. The top bar opens sessions or calls logout.
 */
package com.jalverex.eitv.mobile.ui.home

import android.net.Uri
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import com.jalverex.eitv.domain.model.Notification
import kotlinx.coroutines.flow.collectLatest

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun HomeScreen(
    navController: NavController,
    viewModel: HomeViewModel = hiltViewModel()
) {
    val state by viewModel.uiState.collectAsState()

    LaunchedEffect(Unit) {
        // collectLatest inside an effect keyed on Unit keeps one collector for as long as home is
        // composed. Every emission navigates, whatever its value.
        viewModel.sessionInvalidated.collectLatest {
            navController.navigate("login") {
                popUpTo("home") { inclusive = true }
            }
        }
    }

    // Held only in composition, so the notification being shown is lost when home leaves
    // composition or the activity is recreated.
    val currentNotification = remember { mutableStateOf<Notification?>(null) }

    // Only the first item of each non-empty list is shown.
    LaunchedEffect(Unit) {
        viewModel.notifications.collectLatest { list ->
            if (list.isNotEmpty()) {
                // This overwrites a dialog that is still open. A list that arrives before the user
                // dismisses the previous notification replaces it, and an empty list leaves the
                // current dialog untouched.
                currentNotification.value = list.first()
            }
        }
    }

    Scaffold(
        topBar = {
            TopAppBar(
                title = eitvTopBarTitle,
                actions = {
                    IconButton(onClick = { navController.navigate("sessions") }, content = eitvProfileIcon)
                    IconButton(onClick = { viewModel.logout() }, content = eitvLogoutIcon)
                }
            )
        }
    ) { padding ->
        Column(modifier = Modifier.fillMaxSize().padding(padding).padding(16.dp)) {
            liveSectionHeader()
            // Binding state to a local val lets the branches smart-cast to Error and Success,
            // which a delegated property does not allow.
            when (val uiState = state) {
                is HomeUiState.Loading -> CircularProgressIndicator()
                is HomeUiState.Error -> Text(uiState.message)
                is HomeUiState.Success -> LazyColumn {
                    items(uiState.streams) { stream ->
                        Text(
                            text = stream.name,
                            modifier = Modifier
                                .fillMaxWidth()
                                .clickable {
                                    // Each row is one source: the player opens on that source.
                                    val source = stream.sourceName?.let { "?source=${Uri.encode(it)}" }.orEmpty()
                                    // Both parts are URI-encoded, so a slash, ? or & cannot break
                                    // the route pattern. For example, trackId a/b with source
                                    // "Canal 1" becomes player/a%2Fb?source=Canal%201.
                                    navController.navigate("player/${Uri.encode(stream.trackId)}$source")
                                }
                                .padding(vertical = 12.dp)
                        )
                    }
                }
            }
        }
    }

    // Composed outside the Scaffold. Dismissing or confirming only clears the local state, and the
    // ViewModel is not told.
    if (currentNotification.value != null) {
        AlertDialog(
            onDismissRequest = { currentNotification.value = null },
            confirmButton = {
                TextButton(onClick = { currentNotification.value = null }) { Text("Aceptar") }
            },
            title = { Text("Notificación") },
            text = { Text(currentNotification.value?.message ?: "") }
        )
    }
}
