/*
 * Plays a live HLS stream chosen by PlayerViewModel and lets the viewer switch sources or go back.
 * The composable owns one ExoPlayer while it stays in composition. A DisposableEffect attaches an
 * error listener and a lifecycle observer to that player and releases it on exit. The ViewModel's
 * uiState picks between a spinner, the video with its overlay, and an error screen. Each new
 * currentUrl in Success is loaded into the same player, while playback errors and source picks go
 * back to the ViewModel through onPlaybackError and changeSource, which produce the next state.
 */
package com.jalverex.eitv.mobile.ui.player

import androidx.annotation.OptIn
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.media3.common.MediaItem
import androidx.media3.common.PlaybackException
import androidx.media3.common.Player
import androidx.media3.common.util.UnstableApi
import androidx.media3.datasource.DefaultHttpDataSource
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.hls.HlsMediaSource
import androidx.media3.exoplayer.source.BehindLiveWindowException
import androidx.media3.ui.PlayerView
import androidx.navigation.NavController

@kotlin.OptIn(ExperimentalMaterial3Api::class)
@OptIn(UnstableApi::class)
@Composable
fun PlayerScreen(
    navController: NavController,
    viewModel: PlayerViewModel = hiltViewModel()
) {
    val uiState by viewModel.uiState.collectAsState()
    val context = LocalContext.current
    val lifecycleOwner = LocalLifecycleOwner.current
    // Created once and kept across recompositions and state changes, so leaving Success for Error
    // and coming back through retry reuses this instance; only onDispose releases it.
    val player = remember { ExoPlayer.Builder(context).build() }
    // Every source URL is built as an HLS media source fetched through the default HTTP data
    // source.
    val hlsSourceFactory = remember { HlsMediaSource.Factory(DefaultHttpDataSource.Factory()) }
    var showSources by remember { mutableStateOf(false) }

    // Keyed on Unit, so the listener and observer are attached once when the screen enters
    // composition and removed only when it leaves.
    DisposableEffect(Unit) {
        val listener = object : Player.Listener {
            override fun onPlayerError(error: PlaybackException) {
                // Falling behind the live window resumes at the live edge; any other error moves
                // to another source.
                if (error.cause is BehindLiveWindowException) {
                    // Seeking to the default position of a live stream goes to the live edge;
                    // prepare is needed because the error left the player idle.
                    player.seekToDefaultPosition()
                    player.prepare()
                } else viewModel.onPlaybackError()
            }
        }
        // Pausing the host stops playback without dropping the loaded source, and resuming
        // restarts it.
        val observer = LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_PAUSE) player.playWhenReady = false
            if (event == Lifecycle.Event.ON_RESUME) player.playWhenReady = true
        }
        player.addListener(listener)
        lifecycleOwner.lifecycle.addObserver(observer)
        // Observer and listener are removed before release, so no later lifecycle event or
        // callback can reach the released player.
        onDispose {
            lifecycleOwner.lifecycle.removeObserver(observer)
            player.removeListener(listener)
            player.release()
        }
    }

    when (val state = uiState) {
        is PlayerUiState.Loading -> Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
            CircularProgressIndicator()
        }
        is PlayerUiState.Success -> {
            // Keyed on currentUrl: recompositions with the same URL leave playback alone, while a
            // new URL, as after a source pick or a fallback, replaces the media source and starts
            // playing.
            LaunchedEffect(state.currentUrl) {
                player.setMediaSource(hlsSourceFactory.createMediaSource(MediaItem.fromUri(state.currentUrl)))
                player.prepare()
                player.playWhenReady = true
            }
            Box(Modifier.fillMaxSize().background(Color.Black)) {
                // The factory runs once per AndroidView, tying the view to the remembered player
                // and keeping the screen on while it is shown.
                AndroidView(
                    factory = { PlayerView(it).apply { this.player = player; keepScreenOn = true } },
                    modifier = Modifier.fillMaxSize()
                )
                // Drawn after the video inside the Box, so these controls sit over it at the top.
                Row(
                    Modifier.fillMaxWidth().padding(8.dp),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    IconButton(onClick = { navController.popBackStack() }, content = ComposableSingletonsPlayerScreenKt.backIcon)
                    // Shows the name of the playing source; tapping it opens the sheet of sources.
                    TextButton(onClick = { showSources = true }) { Text(state.currentSourceName, color = Color.White) }
                }
            }
            if (showSources) {
                ModalBottomSheet(
                    onDismissRequest = { showSources = false },
                    dragHandle = ComposableSingletonsPlayerScreenKt.dragHandle
                ) {
                    // Each pair is name to URL: the name is shown, the URL is passed on.
                    state.sources.forEach { (name, url) ->
                        TextButton(onClick = { viewModel.changeSource(url); showSources = false }) { Text(name) }
                    }
                }
            }
        }
        is PlayerUiState.Error -> Column(
            Modifier.fillMaxSize().padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp, Alignment.CenterVertically),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Text(state.message, color = MaterialTheme.colorScheme.error)
            Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                Button(onClick = viewModel::retry, content = ComposableSingletonsPlayerScreenKt.retryButtonContent)
                OutlinedButton(onClick = { navController.popBackStack() }, content = ComposableSingletonsPlayerScreenKt.backButtonContent)
            }
        }
    }
}
