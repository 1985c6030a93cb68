package com.jalverex.eitv

import android.view.ViewGroup
import androidx.core.view.children
import androidx.media3.ui.PlayerView
import androidx.test.core.app.ActivityScenario
import org.junit.Assert.assertEquals
import org.junit.Test

class PlayerJobTest : AppTest() {

    /** The URI that the app's ExoPlayer plays, read through the PlayerView on the screen. */
    private fun ActivityScenario<MainActivity>.playing(): String? {
        var uri: String? = null
        onActivity { activity ->
            val views = generateSequence(listOf(activity.window.decorView)) { level ->
                level.flatMap { (it as? ViewGroup)?.children.orEmpty() }.takeIf { it.isNotEmpty() }
            }.flatten()
            uri = views.filterIsInstance<PlayerView>().firstOrNull()?.player?.currentMediaItem?.localConfiguration?.uri?.toString()
        }
        return uri
    }

    @Test
    fun phoneRowPlaysItsSourceTheViewerSwitchesAndAnErrorFallsBack() {
        val main = launch()
        login()
        click("Canal 1 Deportes (SD)")
        waitFor("the player") { main.playing() != null }
        assertEquals("${backend.baseUrl()}live/canal1-sd.m3u8", main.playing())
        click("SD")
        click("Backup")
        waitFor("Backup playing") { main.playing() == "${backend.baseUrl()}live/canal1-backup.m3u8" }
        // The stand-in serves no media, so Backup fails and the player moves to the first other source.
        waitFor("fallback to HD") { main.playing() == "${backend.baseUrl()}live/canal1-hd.m3u8" }
    }

    @Test
    fun tvPlayerShowsTheErrorScreenWhenTheOnlySourceFails() {
        television()
        launch()
        login()
        click("Canal 2 Deportes")
        waitText("Error de reproducción en todas las fuentes")
        waitText("Reintentar")
        click("Volver")
        // A channel without a playable URL opens straight on the error screen.
        click("Canal Regional")
        waitText("Stream no encontrado")
        click("Volver")
        waitText("Gestionar sesiones")
    }
}
