/*
 * Shows a user's active sessions on a TV screen and lets the user remove any session except the
 * current one. TvSessionsScreen collects the view model's uiState and, for each SessionsUiState
 * case, draws a spinner, an error text or a lazy list. Each list row is drawn by TvSessionItem,
 * whose delete button sends the row's session id back through onDelete to viewModel.deleteSession,
 * which is expected to emit a new state that redraws the list.
 */
package com.jalverex.eitv.tv.ui.sessions

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import androidx.tv.foundation.lazy.list.TvLazyColumn
import androidx.tv.foundation.lazy.list.items
import androidx.tv.material3.MaterialTheme
import androidx.tv.material3.Text

import com.jalverex.eitv.domain.model.UserSession

@Composable
fun TvSessionsScreen(
    navController: NavController,
    viewModel: TvSessionsViewModel = hiltViewModel()
) {
    // collectAsState recomposes the screen each time the view model emits a new state.
    val state by viewModel.uiState.collectAsState()

    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(32.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(
            "Sesiones Activas",
            color = MaterialTheme.colorScheme.onBackground,
            style = MaterialTheme.typography.headlineMedium
        )

        Box(
            modifier = Modifier
                .fillMaxSize()
                .padding(top = 32.dp),
            contentAlignment = Alignment.TopCenter
        ) {
            // Copying the delegated state into a local val lets the compiler smart-cast it, so
            // message and sessions can be read inside each branch.
            when (val uiState = state) {
                is SessionsUiState.Loading -> {
                    CircularProgressIndicator()
                }

                is SessionsUiState.Error -> {
                    Text(
                        uiState.message,
                        color = MaterialTheme.colorScheme.onBackground
                    )
                }

                is SessionsUiState.Success -> {
                    TvLazyColumn {
                        // Each session becomes one row; an empty list shows a blank area with no
                        // placeholder text.
                        items(uiState.sessions) { session ->
                            TvSessionItem(
                                session = session,
                                onDelete = {
                                    viewModel.deleteSession(session.sessionId)
                                }
                            )
                        }
                    }
                }
            }
        }
    }
}

@Composable
fun TvSessionItem(
    session: UserSession,
    onDelete: (String) -> Unit
) {
    // Padding comes after fillMaxWidth, so the insets are taken from inside the full row width.
    val cardModifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp)
    Row(
        modifier = cardModifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // weight(1f) gives the text column all width left over, which keeps the delete button at
        // the row's end.
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = "IP: ${session.ip}",
                color = MaterialTheme.colorScheme.onBackground,
                fontWeight = FontWeight.Bold
            )
            Text(
                text = "Dispositivo: ${session.deviceLabel ?: "-"}",
                color = MaterialTheme.colorScheme.onBackground
            )
            Text(
                text = "Última actividad: ${session.lastActivity}",
                color = MaterialTheme.colorScheme.onBackground
            )
            if (session.isCurrent) {
                Text(
                    text = "(Sesión actual)",
                    color = MaterialTheme.colorScheme.onBackground,
                    fontWeight = FontWeight.Bold
                )
            }
        }
        // The current session gets a label but no delete button, so this screen never offers to
        // delete the session in use.
        if (!session.isCurrent) {
            Spacer(Modifier.width(8.dp))
            IconButton(onClick = { onDelete(session.sessionId) }) {
                DeleteIcon()
            }
        }
    }
}
