/*
 * Retrofit endpoints that list active streams and resolve a track id, placed in the URL path, to
 * its stream URL details.
 */
package com.jalverex.eitv.data.datasource.remote

import com.jalverex.eitv.data.datasource.remote.dto.StreamsResponse
import com.jalverex.eitv.domain.model.StreamUrlInfo
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path

interface StreamApiService {

    @GET("v1/streams/active")
    suspend fun getActiveStreams(): Response<StreamsResponse>

    @GET("v1/streams/{trackId}")
    suspend fun getStreamUrl(@Path("trackId") trackId: String): Response<StreamUrlInfo>
}
