package com.jalverex.eitv

import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.performClick
import com.google.gson.JsonParser
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test

/** Session watch, logout, the sessions screens and signed requests: jobs 5, 6, 7 and 9. */
class SessionJobTest : AppTest() {

    private val http = OkHttpClient()

    /** Signs "demo" in from another device, as that device's app would, and returns its access token. */
    private fun otherDevice(label: String): String {
        val body = """{"username":"demo","password":"demo123","deviceId":"$label-id","deviceLabel":"$label"}"""
        val request = Request.Builder().url("${backend.baseUrl()}v1/auth/login")
            .post(body.toRequestBody("application/json".toMediaType())).build()
        return http.newCall(request).execute().use { JsonParser.parseString(it.body!!.string()).asJsonObject["accessToken"].asString }
    }

    private fun sessionsOf(token: String) = http.newCall(
        Request.Builder().url("${backend.baseUrl()}v1/auth/sessions?deviceId=x").header("Authorization", "Bearer $token").build()
    ).execute().use { JsonParser.parseString(it.body!!.string()).asJsonObject["sessions"].asJsonArray }

    @Test
    fun phoneShowsEachNotificationOnceAndBlockedSignsOut() {
        launch()
        login()
        waitText("EN VIVO")
        backend.notify("demo", "n1", "Mantenimiento a las 22h")
        advance(5_000)
        waitText("Mantenimiento a las 22h")
        waitText("Notificación")
        click("Aceptar")
        // The next poll answers both notifications: only the new one shows.
        backend.notify("demo", "n2", "Nuevo canal disponible")
        advance(30_000)
        waitText("Nuevo canal disponible")
        assertFalse(shown("Mantenimiento a las 22h"))
        click("Aceptar")
        backend.block("demo")
        advance(30_000)
        waitText("Contraseña")
    }

    @Test
    fun tvBlockedAccountReturnsToLogin() {
        television()
        launch()
        login()
        waitText("3 Fuentes")
        backend.block("demo")
        advance(5_000)
        waitText("Contraseña")
    }

    @Test
    fun phoneLogoutEndsTheSessionOnTheServer() {
        launch()
        login()
        click("Cerrar sesión")
        waitText("Contraseña")
        assertEquals(1, sessionsOf(otherDevice("Tablet")).size())
    }

    @Test
    fun tvLogoutReturnsToLogin() {
        television()
        launch()
        login()
        waitText("3 Fuentes")
        click("Cerrar sesión")
        waitText("Contraseña")
    }

    @Test
    fun phoneSessionsListAndDeleteAnother() {
        otherDevice("Tablet")
        launch()
        login()
        click("Gestionar sesiones")
        waitText("(Sesión actual)")
        waitText("Dispositivo: Tablet")
        click("Cerrar sesión")
        waitFor("list reloaded without the tablet") { shown("(Sesión actual)") && !shown("Tablet") }
    }

    @Test
    fun tvSessionsListAndDeleteAnother() {
        otherDevice("Tablet")
        television()
        launch()
        login()
        waitText("3 Fuentes")
        click("Gestionar sesiones")
        waitText("Dispositivo: Tablet")
        // The only button on the screen is the delete button of the other session.
        compose.onAllNodes(hasClickAction())[0].performClick()
        waitFor("list reloaded without the tablet") { shown("(Sesión actual)") && !shown("Tablet") }
    }

    @Test
    fun expiredTokenIsRefreshedAndARefusedRefreshSignsOut() {
        backend.setAccessTokenTtlMillis(0)
        launch()
        login()
        backend.setAccessTokenTtlMillis(60_000)
        // The first calls go out with the expired token, are refreshed and retried.
        click("Gestionar sesiones")
        waitText("(Sesión actual)")
        // Another device ends this session: the next refresh is refused and the app signs out.
        val other = otherDevice("Tablet")
        val mine = sessionsOf(other).map { it.asJsonObject }.first { it["deviceLabel"].asString != "Tablet" }
        http.newCall(Request.Builder().url("${backend.baseUrl()}v1/auth/sessions/${mine["id"].asString}")
            .header("Authorization", "Bearer $other").delete().build()).execute().close()
        // The home screen's next status check meets the dead token.
        advance(30_000)
        waitText("Contraseña")
    }
}
