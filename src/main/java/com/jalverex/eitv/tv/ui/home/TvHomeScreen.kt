/*
 * Shows the TV home screen: a top bar with sessions and logout buttons above a body that reflects
 * the view model's UI state as a spinner, an error text or a grid of channel tiles. In the success
 * state, streams are grouped by track id into one tile per channel and sorted by name, and picking
 * a tile navigates to the player route with that id. Two effects collect view-model flows while
 * the screen is shown: a session-invalidated signal sends the user to login, and each non-empty
 * notification list shows its first item in a dialog held in local state.
 */
package com.jalverex.eitv.tv.ui.home

import android.net.Uri
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import androidx.tv.foundation.lazy.grid.TvGridCells
import androidx.tv.foundation.lazy.grid.TvLazyVerticalGrid
import androidx.tv.material3.MaterialTheme
import androidx.tv.material3.Text
import com.jalverex.eitv.domain.model.Notification
import com.jalverex.eitv.tv.ui.components.FocusableCard
import kotlinx.coroutines.flow.collectLatest

@Composable
fun TvHomeScreen(
    navController: NavController,
    model: TvHomeViewModel = hiltViewModel()
) {
    // collectAsState recomposes the screen each time uiState emits, and the delegate always reads
    // the latest value.
    val state by model.uiState.collectAsState()

    // Keyed on Unit, so the collector starts once when the screen enters composition and is
    // cancelled when it leaves; every emission navigates to login.
    LaunchedEffect(Unit) {
        model.sessionInvalidated.collectLatest {
            navController.navigate("login") {
                // With inclusive set, popping up to "home" removes the home entry itself from the
                // back stack, so pressing back on login does not return here.
                popUpTo("home") { inclusive = true }
            }
        }
    }

    // Holds the notification on display, and null means no dialog; remember keeps it across
    // recompositions but not after the screen leaves composition.
    val currentNotification = remember { mutableStateOf<Notification?>(null) }

    LaunchedEffect(Unit) {
        // Only the first item of each list is shown, and an empty list leaves the current value
        // untouched, so a dismissed dialog stays closed until a new non-empty list arrives.
        model.notifications.collectLatest { list ->
            if (list.isNotEmpty()) {
                currentNotification.value = list.first()
            }
        }
    }

    Column(modifier = Modifier.fillMaxSize()) {
        // Top bar
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 24.dp, top = 20.dp, end = 24.dp, bottom = 0.dp),
            horizontalArrangement = Arrangement.spacedBy(12.dp, Alignment.End),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Button(
                onClick = { navController.navigate("sessions") },
                colors = ButtonDefaults.buttonColors(
                    containerColor = MaterialTheme.colorScheme.primary,
                    contentColor = MaterialTheme.colorScheme.onPrimary
                ),
                content = ComposableSingletonsTvHomeScreenKt.sessionsButtonContent
            )
            Button(
                onClick = { model.logout() },
                colors = ButtonDefaults.buttonColors(
                    containerColor = MaterialTheme.colorScheme.primary,
                    contentColor = MaterialTheme.colorScheme.onPrimary
                ),
                content = ComposableSingletonsTvHomeScreenKt.logoutButtonContent
            )
        }

        Box(
            modifier = Modifier.fillMaxSize(),
            contentAlignment = Alignment.Center
        ) {
            // Binding state to a local val lets each branch smart-cast it and read message or
            // streams.
            when (val uiState = state) {
                is HomeUiState.Loading -> CircularProgressIndicator()
                is HomeUiState.Error -> Text(
                    text = uiState.message,
                    color = MaterialTheme.colorScheme.onBackground
                )
                is HomeUiState.Success -> {
                    // Streams that share a trackId become one channel, so three streams with
                    // trackId "a" give one entry with sources = 3.
                    val grouped = uiState.streams.groupBy { it.trackId }
                    val channels = grouped.map { (trackId, versions) ->
                        ChannelEntry(
                            trackId = trackId,
                            name = versions.first().name.substringBefore(" ("),
                            sources = versions.size,
                            live = versions.any { it.isStreaming == true }
                        )
                    }.sortedBy { it.name }

                    ChannelGrid(
                        channels = channels,
                        onChannelClick = { trackId ->
                            navController.navigate("player/${Uri.encode(trackId)}")
                        }
                    )
                }
            }
        }
    }

    // The dialog is declared after the Column, outside the layout; confirming or dismissing sets
    // the state to null, which removes it on the next recomposition.
    if (currentNotification.value != null) {
        AlertDialog(
            onDismissRequest = { currentNotification.value = null },
            confirmButton = {
                TextButton(onClick = { currentNotification.value = null }, content = ComposableSingletonsTvHomeScreenKt.acceptButtonContent)
            },
            title = ComposableSingletonsTvHomeScreenKt.notificationTitle,
            text = { androidx.compose.material3.Text(currentNotification.value?.message ?: "") }
        )
    }
}

@Composable
fun ChannelGrid(
    channels: List<ChannelEntry>,
    onChannelClick: (String) -> Unit
) {
    // Adaptive columns are each at least 220dp wide, and the column count grows with the available
    // width.
    TvLazyVerticalGrid(
        columns = TvGridCells.Adaptive(220.dp),
        contentPadding = PaddingValues(horizontal = 24.dp, vertical = 24.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp),
        horizontalArrangement = Arrangement.spacedBy(16.dp)
    ) {
        // No key is given, so each item's identity follows its position in channels, not its track
        // id.
        items(channels.size) { index ->
            val channel = channels[index]
            ChannelTile(
                entry = channel,
                onClick = { onChannelClick(channel.trackId) }
            )
        }
    }
}

@Composable
fun ChannelTile(entry: ChannelEntry, onClick: () -> Unit) {
    FocusableCard(onClick = onClick) {
        Column(
            modifier = Modifier
                .height(110.dp)
                .fillMaxWidth()
                .background(MaterialTheme.colorScheme.surface, RoundedCornerShape(14.dp))
                .padding(12.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = entry.name,
                color = MaterialTheme.colorScheme.onBackground,
                overflow = TextOverflow.Ellipsis,
                maxLines = 2,
                style = MaterialTheme.typography.bodyMedium
            )
            // weight(1f) takes the Column's leftover height, which pushes the pill row to the
            // bottom of the tile.
            Spacer(Modifier.weight(1f))
            Row(
                horizontalArrangement = Arrangement.spacedBy(6.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Shows how many stream versions were grouped into this channel.
                Pill(
                    text = "${entry.sources} Fuentes",
                    backgroundColor = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.08f),
                    contentColor = MaterialTheme.colorScheme.onBackground
                )
                // The live pill appears only when at least one of the channel's versions is
                // streaming.
                if (entry.live) {
                    Pill(
                        text = "EN VIVO",
                        backgroundColor = Color(0xFF4CAF50),
                        contentColor = Color.White
                    )
                }
            }
        }
    }
}

@Composable
fun Pill(text: String, backgroundColor: Color, contentColor: Color) {
    Box(
        modifier = Modifier
            .background(backgroundColor, RoundedCornerShape(50))
            .padding(horizontal = 8.dp, vertical = 4.dp),
        contentAlignment = Alignment.TopStart
    ) {
        Text(
            text = text,
            color = contentColor,
            style = MaterialTheme.typography.bodySmall
        )
    }
}
