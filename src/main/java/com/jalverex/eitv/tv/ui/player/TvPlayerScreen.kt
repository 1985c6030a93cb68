/*
 * Plays a live stream on a TV screen, showing a spinner, the video with a top control bar, or an
 * error view depending on the view model's state. One ExoPlayer is created when the screen enters
 * composition and released when it leaves. It is shared through a state holder that the lifecycle
 * observer, the URL-loading effect and the player view all read. Each new current URL in the
 * Success state replaces the player's media with an HLS source. Picking a source in the dialog
 * passes its URL back to the view model, which produces the next state.
 */
package com.jalverex.eitv.tv.ui.player

import android.app.Activity
import android.content.Context
import android.net.Uri
import android.view.WindowManager
import androidx.annotation.OptIn
import androidx.compose.foundation.background
import androidx.compose.foundation.focusable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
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
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.media3.common.MediaItem
import androidx.media3.common.PlaybackException
import androidx.media3.common.Player
import androidx.media3.common.util.UnstableApi
import androidx.media3.datasource.DefaultHttpDataSource
import androidx.media3.exoplayer.DefaultLoadControl
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.hls.HlsMediaSource
import androidx.media3.exoplayer.source.BehindLiveWindowException
import androidx.media3.ui.PlayerView
import androidx.navigation.NavController

// Pantalla de reproducción en vivo para TV: carga la fuente actual por HLS y permite cambiar de fuente.
@OptIn(UnstableApi::class)
@Composable
fun TvPlayerScreen(
    navController: NavController,
    model: TvPlayerViewModel = hiltViewModel()
) {
    // Each state the view model emits recomposes the screen and picks one branch of the when
    // below.
    val uiState by model.uiState.collectAsState()
    val context = LocalContext.current
    val backFocusRequester = remember { FocusRequester() }
    val lifecycleOwner = LocalLifecycleOwner.current
    // This is null when the context is not an Activity, and then the keep-screen-on window flag is
    // skipped.
    val activity = context as? Activity
    var exoPlayer by remember { mutableStateOf<ExoPlayer?>(null) }

    // DataSource Factory para HLS
    val hlsSourceFactory = remember { HlsMediaSource.Factory(DefaultHttpDataSource.Factory()) }
    // Keyed on Unit, so the player is built once per entry into composition. Setting exoPlayer
    // triggers a recomposition, which lets the keyed effects and the player view pick up the
    // instance. The four buffer values are, in order, the minimum buffer, maximum buffer, buffer
    // needed to start playback and buffer needed to resume after a rebuffer, all in milliseconds.
    DisposableEffect(Unit) {
        val loadControl = DefaultLoadControl.Builder()
            .setBufferDurationsMs(5000, 12000,
                1000, 2000)
            .build()
        val player = ExoPlayer.Builder(context)
            .setLoadControl(loadControl)
            .build()
        exoPlayer = player
        val listener = object : Player.Listener {
                override fun onPlayerError(error: PlaybackException) {
                    // Falling behind the live window is recovered here without telling the view
                    // model: seeking to the default position goes back to the live position, and
                    // prepare restarts loading. Any other error goes to model.onPlaybackError.
                    if (error.cause is BehindLiveWindowException) {
                        player.seekToDefaultPosition()
                        player.prepare()
                    } else model.onPlaybackError()
                }
        }
        player.addListener(listener)
        activity?.window?.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        // The listener is removed before release. Clearing exoPlayer afterwards means the
        // lifecycle observer and the URL effect no longer reach a released player.
        onDispose {
            player.removeListener(listener)
            player.release(); exoPlayer=null
            activity?.window?.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        }
    }
    // Keyed on exoPlayer so the observer is registered again once the player moves from null to an
    // instance. Pause and resume toggle playWhenReady, and stop pauses.
    DisposableEffect(lifecycleOwner, exoPlayer) {
        val observer= LifecycleEventObserver{_,event-> when(event){
            Lifecycle.Event.ON_PAUSE->exoPlayer?.playWhenReady=false
            Lifecycle.Event.ON_RESUME->exoPlayer?.playWhenReady=true
            Lifecycle.Event.ON_STOP->exoPlayer?.pause()
            else->{}}}
        lifecycleOwner.lifecycle.addObserver(observer)
        onDispose{lifecycleOwner.lifecycle.removeObserver(observer)}
    }
    // Puts the D-pad focus on the back button once it is shown: Loading and Error don't compose it.
    LaunchedEffect(uiState is TvPlayerUiState.Success) {
        // The check is needed because the effect also reruns when the key flips back to false, and
        // it must not request focus then.
        if (uiState is TvPlayerUiState.Success) backFocusRequester.requestFocus()
    }

    when (val state = uiState) {
        is TvPlayerUiState.Loading -> {
            Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                CircularProgressIndicator()
            }
        }
        is TvPlayerUiState.Success -> {
            // Siempre se reproduce como HLS
            LaunchedEffect(state.currentUrl) {
                // If no player exists yet, the whole block is skipped. Because the effect is keyed
                // only on currentUrl, it runs again only when the URL changes, for example after a
                // source switch.
                exoPlayer?.apply {
                    val mediaItem = MediaItem.Builder()
                        .setUri(Uri.parse(state.currentUrl))
                        .setLiveConfiguration(
                            MediaItem.LiveConfiguration.Builder()
                                .setTargetOffsetMs(15_000L)   // vamos ~15 s detrás del borde
                                .setMinOffsetMs(10_000L)      // no bajar de 10 s al acelerar
                                .setMaxOffsetMs(20_000L)
                                .build()
                        )
                        .build()

                    // The HLS factory is used whatever the URL looks like.
                    val mediaSource = hlsSourceFactory.createMediaSource(mediaItem)
                    setMediaSource(mediaSource)
                    prepare()
                    // Playback starts as soon as enough is buffered, and the lifecycle observer
                    // can later turn this off on pause.
                    playWhenReady = true
                }
            }
            // The back and retry callbacks only pop the navigation stack or call the view model;
            // the player itself is left to the effects above.
            TvVideoPlayerWithControls(
                player = exoPlayer,
                sources = state.sources,
                currentSourceName = state.currentSourceName,
                onSourceChange = { model.changeSource(it) },
                onBack = { navController.popBackStack() },
                backFocusRequester = backFocusRequester
            )
        }
        is TvPlayerUiState.Error -> {
            TvErrorScreen(
                message = state.message,
                onRetry = { model.retry() },
                onBack = { navController.popBackStack() }
            )
        }
    }
}
// Muestra el reproductor y sus controles
@OptIn(UnstableApi::class)
@Composable
fun TvVideoPlayerWithControls(
    player: ExoPlayer?,
    sources: List<Pair<String, String>>,
    currentSourceName: String,
    onSourceChange: (String) -> Unit,
    onBack: () -> Unit,
    backFocusRequester: FocusRequester
) {
    var showSourceDialog by remember { mutableStateOf(false) }
    Box(Modifier.fillMaxSize(), contentAlignment = Alignment.TopStart) {
        // The view is composed only while a player exists, so it leaves the layout once the player
        // is released.
        if (player != null) {
            AndroidView(
                factory = { context: Context -> PlayerView(context).apply {
                    this.player = player;
                    useController = true;
                    // The buffering spinner appears only while playWhenReady is true, not while
                    // playback is paused.
                    setShowBuffering(PlayerView.SHOW_BUFFERING_WHEN_PLAYING);
                    keepScreenOn = true
                } },
                modifier = Modifier.fillMaxSize()
            )
        }
        // Barra de controles superior
        Row(
            Modifier
                .fillMaxWidth()
                .padding(16.dp)
                .background(Color.Black.copy(alpha = 0.5f)),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.Top
        ) {
            // This button carries the focus requester the parent uses to put D-pad focus on it
            // when the Success state appears.
            IconButton(
                onClick = onBack,
                modifier = Modifier
                    .focusRequester(backFocusRequester)
                    .focusable(),
                content = ComposableSingletonsTvPlayerScreenKt.backIcon
            )
            // Botón fuentes
            if (sources.size > 1) {
                TextButton(
                    onClick = { showSourceDialog = true },
                    modifier = Modifier.focusable()
                ) {
                    // The label shows the current source name given by the state.
                    Text(currentSourceName, color = Color.White)
                }
            }
        }
        // Selector de fuentes
        if (showSourceDialog) {
            AlertDialog(
                onDismissRequest = { showSourceDialog = false },
                title = ComposableSingletonsTvPlayerScreenKt.sourceDialogTitle,
                text = {
                    Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
                        // Each pair is read as (name, url). The name is shown, and the url is what
                        // onSourceChange receives before the dialog closes.
                        sources.forEach { (name, url) ->
                            TextButton(onClick = {
                                onSourceChange(url)
                                showSourceDialog = false
                            }) {
                                Text(name)
                            }
                        }
                    }
                },
                confirmButton = { TextButton(onClick = { showSourceDialog = false }, content = ComposableSingletonsTvPlayerScreenKt.cancelButtonContent) }
            )
        }
    }
}
// Pantalla de error con botones enfocables
@Composable
fun TvErrorScreen(message: String, onRetry: () -> Unit, onBack: () -> Unit) {
    // The requester is remembered so the same instance is attached to the Retry button and
    // focused.
    val retryFocus = remember { FocusRequester() }
    // The effect runs after the first composition, when the requester is already attached to the
    // Retry button, so focus starts there.
    LaunchedEffect(Unit) {
        retryFocus.requestFocus()
    }
    Column(Modifier.fillMaxSize().padding(16.dp), horizontalAlignment = Alignment.CenterHorizontally, verticalArrangement = Arrangement.Center) {
        Text(message, color = MaterialTheme.colorScheme.error, style = MaterialTheme.typography.bodyLarge)
        Spacer(Modifier.height(16.dp))
        Row(horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top) {
            Button(onClick = onRetry, modifier = Modifier.focusRequester(retryFocus).focusable(), content = ComposableSingletonsTvPlayerScreenKt.retryButtonContent)
            Spacer(Modifier.width(8.dp))
            // This button is focusable but gets no initial focus; the D-pad can reach it from
            // Retry.
            OutlinedButton(onClick = onBack, modifier = Modifier.focusable(), content = ComposableSingletonsTvPlayerScreenKt.backButtonContent)
        }
    }
}
