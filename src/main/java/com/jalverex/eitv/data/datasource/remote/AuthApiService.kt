/*
 * Retrofit endpoints for authentication. Login and refresh both return a token pair, logout names
 * the device in its body, and sessions can be listed for a device or deleted by id. Every call
 * returns a raw Response, so callers must check the status code and the possibly null body
 * themselves.
 */
package com.jalverex.eitv.data.datasource.remote

import com.jalverex.eitv.data.datasource.remote.dto.LoginRequest
import com.jalverex.eitv.data.datasource.remote.dto.LogoutRequest
import com.jalverex.eitv.data.datasource.remote.dto.MessageResponse
import com.jalverex.eitv.data.datasource.remote.dto.RefreshRequest
import com.jalverex.eitv.data.datasource.remote.dto.SessionsResponse
import com.jalverex.eitv.data.datasource.remote.dto.TokenPairResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface AuthApiService {

    @POST("v1/auth/login")
    suspend fun login(@Body body: LoginRequest): Response<TokenPairResponse>

    @POST("v1/auth/refresh")
    suspend fun refreshToken(@Body body: RefreshRequest): Response<TokenPairResponse>

    @POST("v1/auth/logout")
    suspend fun logout(@Body body: LogoutRequest): Response<MessageResponse>

    /**
     * The device id goes as a query parameter here, while logout and refresh send it in the JSON
     * body.
     */
    @GET("v1/auth/sessions")
    suspend fun getSessions(@Query("deviceId") deviceId: String): Response<SessionsResponse>

    @DELETE("v1/auth/sessions/{sessionId}")
    suspend fun deleteSession(@Path("sessionId") sessionId: String): Response<MessageResponse>
}
