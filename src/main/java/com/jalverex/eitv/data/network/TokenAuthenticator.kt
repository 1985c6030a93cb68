package com.jalverex.eitv.data.network

import com.google.gson.Gson
import com.jalverex.eitv.data.datasource.local.SessionLocalDataSource
import com.jalverex.eitv.data.datasource.remote.dto.RefreshRequest
import com.jalverex.eitv.data.datasource.remote.dto.TokenPairResponse
import javax.inject.Inject
import okhttp3.Authenticator
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response
import okhttp3.Route

/**
 * On a 401, refreshes the token pair once and retries the request with the new access token. A
 * refused refresh clears the stored tokens, which signs the app out through authState.
 */
class TokenAuthenticator @Inject constructor(
    private val sessionLocalDataSource: SessionLocalDataSource
) : Authenticator {

    private val gson = Gson()
    private val client = OkHttpClient()

    @Synchronized
    override fun authenticate(route: Route?, response: Response): Request? {
        // A retry that failed again is not refreshed a second time.
        if (response.priorResponse != null) return null
        val refreshToken = sessionLocalDataSource.refreshToken ?: return null
        val current = sessionLocalDataSource.accessToken
        // Another request may have refreshed the pair while this one waited.
        if (current != null && response.request.header("Authorization") != "Bearer $current") {
            return response.request.newBuilder().header("Authorization", "Bearer $current").build()
        }
        // The refresh call goes to the API root of the failed request, the part before "v1/".
        val url = response.request.url
        val root = url.encodedPath.substringBefore("/v1/") + "/"
        val body = gson.toJson(RefreshRequest(refreshToken, sessionLocalDataSource.getDeviceId()))
        val refresh = Request.Builder()
            .url(url.newBuilder().encodedPath(root + "v1/auth/refresh").query(null).build())
            .post(body.toRequestBody("application/json".toMediaType()))
            .build()
        val tokens = try {
            client.newCall(refresh).execute().use {
                if (it.isSuccessful) gson.fromJson(it.body?.string(), TokenPairResponse::class.java) else null
            }
        } catch (e: Exception) {
            return null
        }
        if (tokens == null) {
            sessionLocalDataSource.clearTokens()
            return null
        }
        sessionLocalDataSource.saveTokens(tokens.accessToken, tokens.refreshToken)
        return response.request.newBuilder().header("Authorization", "Bearer ${tokens.accessToken}").build()
    }
}
