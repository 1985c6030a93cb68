/*
 * Builds the stream URL lookup from the app's session store, OkHttp client, Retrofit and
 * repository, pointed at a started BackendStub. It then checks three lookups: one unsigned, one
 * signed after login, and one for an unknown track.
 */
package com.jalverex.eitv.domain.usecase.streams

import android.app.Application
import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.jalverex.eitv.data.datasource.local.SessionLocalDataSourceImpl
import com.jalverex.eitv.data.di.NetworkModule
import com.jalverex.eitv.data.network.AuthInterceptor
import com.jalverex.eitv.data.network.TokenAuthenticator
import com.jalverex.eitv.data.repository.AuthRepositoryImpl
import com.jalverex.eitv.data.repository.StreamRepositoryImpl
import com.jalverex.eitv.di.ApiConfigModule
import com.jalverex.eitv.stub.BackendStub
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The stream URL lookup through the app's own network and session pieces, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class GetStreamUrlUseCaseTest {
    @Test fun looksUpATrackAndMapsErrors() = runBlocking {
        val stub = BackendStub.start()
        try {
            // This must be set before provideBaseUrl is called, because that call reads the
            // property.
            System.setProperty("eitv.baseUrl", stub.baseUrl())
            val prefs = ApplicationProvider.getApplicationContext<Context>().getSharedPreferences("s", Context.MODE_PRIVATE)
            val session = SessionLocalDataSourceImpl(prefs)
            // The interceptor and the authenticator share one session, so the tokens that login
            // saves below sign every later lookup.
            val client = NetworkModule.provideOkHttpClient(AuthInterceptor(session), TokenAuthenticator(session))
            val retrofit = NetworkModule.provideRetrofit(ApiConfigModule.provideBaseUrl(), client)
            val lookup = GetStreamUrlUseCase(StreamRepositoryImpl(NetworkModule.provideStreamApiService(retrofit)))

            // No tokens are stored yet, so AuthInterceptor sends the request unsigned.
            // TokenAuthenticator finds no refresh token and gives up, and the 401 maps to this
            // message.
            assertEquals("signed out", "No autenticado", lookup("canal1").first().exceptionOrNull()?.message)
            AuthRepositoryImpl(NetworkModule.provideAuthApiService(retrofit), session).login("demo", "demo123").first().getOrThrow()
            assertEquals(stub.baseUrl() + "live/canal1-hd.m3u8", lookup("canal1").first().getOrThrow().best.url)
            assertEquals("Recurso no encontrado", lookup("nope").first().exceptionOrNull()?.message)
        } finally {
            // The property is cleared so that later tests do not read this stub's address.
            System.clearProperty("eitv.baseUrl")
            stub.stop()
        }
    }
}
