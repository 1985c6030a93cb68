package com.jalverex.eitv.data.network

import com.google.gson.Gson
import com.jalverex.eitv.data.datasource.local.SessionLocalDataSource
import com.jalverex.eitv.data.datasource.remote.dto.TokenPairResponse
import com.jalverex.eitv.data.di.NetworkModule
import com.jalverex.eitv.stub.BackendStub
import kotlinx.coroutines.flow.MutableStateFlow
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Test

/** In-memory SessionLocalDataSource. */
internal fun memorySession(): SessionLocalDataSource = object : SessionLocalDataSource {
    override var accessToken: String? = null
    override var refreshToken: String? = null
    override val authState = MutableStateFlow(false)
    override fun saveTokens(accessToken: String, refreshToken: String) {
        this.accessToken = accessToken; this.refreshToken = refreshToken; authState.value = true
    }
    override fun clearTokens() {
        accessToken = null; refreshToken = null; authState.value = false
    }
    override fun getDeviceId() = "device-1"
    override fun saveDeviceId(deviceId: String) {}
}

class TokenAuthenticatorTest {
    @Test fun expiredTokenIsRefreshedAndRefusedRefreshSignsOut() {
        val stub = BackendStub.start()
        try {
            val store = memorySession()
            stub.setAccessTokenTtlMillis(0) // the login's access token is expired at once
            val login = """{"username":"demo","password":"demo123","deviceId":"device-1","deviceLabel":"test"}"""
            val first = OkHttpClient().newCall(Request.Builder().url(stub.baseUrl() + "v1/auth/login")
                .post(login.toRequestBody("application/json".toMediaType())).build()).execute()
                .use { Gson().fromJson(it.body!!.string(), TokenPairResponse::class.java) }
            store.saveTokens(first.accessToken, first.refreshToken)
            stub.setAccessTokenTtlMillis(60_000)

            val client = NetworkModule.provideOkHttpClient(AuthInterceptor(store), TokenAuthenticator(store))
            fun check() = client.newCall(Request.Builder().url(stub.baseUrl() + "v1/session-status/check").build())
                .execute().use { it.code to it.request.header("Authorization") }

            val (code, auth) = check()
            assertEquals(200, code)
            assertNotEquals(first.accessToken, store.accessToken)
            assertNotEquals(first.refreshToken, store.refreshToken)
            assertEquals("retry carries the new access token", "Bearer ${store.accessToken}", auth)

            store.saveTokens("at-bogus", "rt-bogus")
            assertEquals(401, check().first)
            assertNull(store.accessToken ?: store.refreshToken)
            assertFalse(store.authState.value)
        } finally {
            stub.stop()
        }
    }
}
