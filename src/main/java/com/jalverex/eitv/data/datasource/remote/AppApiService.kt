/*
 * Retrofit endpoints for app-level checks. One checks version compatibility, with the app version
 * sent as a header. The other returns the session status for a device, with its identifier sent as
 * a header.
 */
package com.jalverex.eitv.data.datasource.remote

import com.jalverex.eitv.data.datasource.remote.dto.VersionCheckResponse
import com.jalverex.eitv.domain.model.SessionStatus
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Header

interface AppApiService {

    @GET("v1/app/version/check")
    suspend fun checkVersion(
        @Header("x-app-version") appVersion: String
    ): Response<VersionCheckResponse>

    @GET("v1/session-status/check")
    suspend fun checkSessionStatus(
        @Header("x-device-id") deviceId: String
    ): Response<SessionStatus>
}
