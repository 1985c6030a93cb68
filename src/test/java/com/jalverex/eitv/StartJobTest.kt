/*
 * Launches the app from its launcher and follows each start to its first screen. Signed out, the
 * start shows the login; a second start with the saved tokens goes straight to home. When a new
 * version is required, the update button opens the download URL.
 */
package com.jalverex.eitv

import android.content.Intent
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Shadows.shadowOf

class StartJobTest : AppTest() {

    @Test
    fun signedOutStartShowsLoginAndStoredTokensStartAtHome() {
        launch()
        login()
        waitText("EN VIVO")
        // A new start with the tokens stored goes straight to home.
        launch()
        // The channel must show and the password field must not, so home reached through the login
        // form does not pass.
        waitFor("home without login") { shown("Canal 1 Deportes") && !shown("Contraseña") }
    }

    @Test
    fun requiredUpdateOpensTheDownload() {
        // BackendStub is told to require a higher minimum version, so the start stops on the
        // update screen.
        backend.setMinVersion("2.0")
        launch()
        click("Actualizar")
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, intent.action)
        assertEquals("${backend.baseUrl()}v1/app/download", intent.dataString)
    }
}
