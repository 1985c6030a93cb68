/*
 * Declares stream lookups: the active streams, and URL details for one track id, each as a Flow of
 * Result.
 */
package com.jalverex.eitv.domain.repository

import com.jalverex.eitv.domain.model.Stream
import com.jalverex.eitv.domain.model.StreamUrlInfo
import kotlinx.coroutines.flow.Flow

interface StreamRepository {
    suspend fun getActiveStreams(): Flow<Result<List<Stream>>>
    suspend fun getStreamUrl(trackId: String): Flow<Result<StreamUrlInfo>>
}
