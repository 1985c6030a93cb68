package com.jalverex.eitv.domain.usecase.streams

import com.google.gson.Gson
import com.jalverex.eitv.data.datasource.remote.dto.TokenPairResponse
import com.jalverex.eitv.data.di.NetworkModule
import com.jalverex.eitv.data.network.AuthInterceptor
import com.jalverex.eitv.data.network.TokenAuthenticator
import com.jalverex.eitv.data.network.memorySession
import com.jalverex.eitv.data.repository.StreamRepositoryImpl
import com.jalverex.eitv.di.ApiConfigModule
import com.jalverex.eitv.stub.BackendStub
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.Assert.assertEquals
import org.junit.Test

/** Job 10: the stream URL lookup, through the app's own network modules, against the backend stand-in. */
class GetStreamUrlUseCaseTest {
    @Test fun looksUpTheBestAndAlternativeUrlsOfATrack() = runBlocking {
        val stub = BackendStub.start()
        try {
            System.setProperty("eitv.baseUrl", stub.baseUrl())
            val store = memorySession()
            val login = """{"username":"demo","password":"demo123","deviceId":"device-1","deviceLabel":"test"}"""
            OkHttpClient().newCall(Request.Builder().url(stub.baseUrl() + "v1/auth/login")
                .post(login.toRequestBody("application/json".toMediaType())).build()).execute()
                .use { Gson().fromJson(it.body!!.string(), TokenPairResponse::class.java) }
                .let { store.saveTokens(it.accessToken, it.refreshToken) }
            val client = NetworkModule.provideOkHttpClient(AuthInterceptor(store), TokenAuthenticator(store))
            val api = NetworkModule.provideStreamApiService(NetworkModule.provideRetrofit(ApiConfigModule.provideBaseUrl(), client))
            val lookup = GetStreamUrlUseCase(StreamRepositoryImpl(api))

            val info = lookup("canal1").first().getOrThrow()
            assertEquals(stub.baseUrl() + "live/canal1-hd.m3u8", info.best.url)
            assertEquals("HD", info.best.quality)
            assertEquals(listOf("SD", "Backup"), info.alternatives.map { it.quality })
            assertEquals("Recurso no encontrado", lookup("nope").first().exceptionOrNull()?.message)
        } finally {
            System.clearProperty("eitv.baseUrl")
            stub.stop()
        }
    }
}
