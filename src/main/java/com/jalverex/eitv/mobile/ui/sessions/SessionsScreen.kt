/*
 * Lists the account's sessions from SessionsViewModel under a top bar with a back button. The
 * uiState decides the body: a spinner while loading, the error message alone, or one row per
 * session. Each row shows the session's IP, device and last activity. Every row except the current
 * session's has a logout button that sends the session's id to deleteSession.
 */
package com.jalverex.eitv.mobile.ui.sessions

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun SessionsScreen(
    navController: NavController,
    viewModel: SessionsViewModel = hiltViewModel()
) {
    val state by viewModel.uiState.collectAsState()

    Scaffold(
        topBar = {
            TopAppBar(
                title = titleLambda,
                navigationIcon = {
                    IconButton(onClick = { navController.popBackStack() }, content = backIconLambda)
                }
            )
        }
    ) { padding ->
        Box(modifier = Modifier.fillMaxSize().padding(padding), contentAlignment = Alignment.TopCenter) {
            when (val uiState = state) {
                is SessionsUiState.Loading -> CircularProgressIndicator()
                is SessionsUiState.Error -> Text(uiState.message)
                is SessionsUiState.Success -> LazyColumn {
                    // Rows follow the order of the list as given; nothing here sorts or filters
                    // it.
                    items(uiState.sessions) { session ->
                        Row(
                            modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp),
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            // weight(1f) gives the text column all the width left after the
                            // button, so long values cannot push the button off the row; on the
                            // current session's row, which has no button, it fills the row.
                            Column(modifier = Modifier.weight(1f)) {
                                Text("IP: ${session.ip}", fontWeight = FontWeight.Bold)
                                // A null deviceLabel is shown as "-".
                                Text("Dispositivo: ${session.deviceLabel ?: "-"}")
                                Text("Última actividad: ${session.lastActivity}")
                                if (session.isCurrent) {
                                    Text("(Sesión actual)", fontWeight = FontWeight.Bold)
                                }
                            }
                            // Only other sessions can be closed from here.
                            if (!session.isCurrent) {
                                // Only the id is passed; any change to the list on screen has to
                                // come back through uiState.
                                IconButton(onClick = { viewModel.deleteSession(session.sessionId) }, content = logoutIconLambda)
                            }
                        }
                    }
                }
            }
        }
    }
}
