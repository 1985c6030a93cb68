/*
 * Fetches the live stream list and single stream URLs from the remote API, and wraps each outcome
 * as a Result in a cold Flow that runs on the IO dispatcher. The list is flattened from its
 * grouped response, sorted by descending priority and mapped to domain Stream objects. It is then
 * held in memory for 30 seconds. HTTP errors become Spanish messages chosen by status code, and
 * thrown exceptions are emitted as failures instead of propagating.
 */
package com.jalverex.eitv.data.repository

import com.jalverex.eitv.data.datasource.remote.StreamApiService
import com.jalverex.eitv.domain.model.Stream
import com.jalverex.eitv.domain.model.StreamUrlInfo
import com.jalverex.eitv.domain.repository.StreamRepository
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class StreamRepositoryImpl @Inject constructor(
    private val streamApiService: StreamApiService
) : StreamRepository {

    /**
     * Stays null until the first successful fetch, and only a successful fetch replaces it.
     */
    private var cachedStreams: List<Stream>? = null
    private var lastFetchMs: Long = 0
    private val cacheTtlMs: Long = 30000 // 30 segundos

    override suspend fun getActiveStreams(): Flow<Result<List<Stream>>> = flow {
        val now = System.currentTimeMillis()
        val cached = cachedStreams
        // A cache hit needs an age of at most 30000 ms: after a fetch at t=1000, a call at t=31000
        // reuses the list and one at t=31001 refetches.
        if (cached != null && (now - lastFetchMs) <= cacheTtlMs) {
            emit(Result.success(cached))
            return@flow
        }
        try {
            val response = streamApiService.getActiveStreams()
            if (response.isSuccessful && response.body() != null) {
                val activeStreamsResponse = response.body()!!
                // Group keys are dropped, so every DTO from every group ends up in one list.
                val allStreamDtos = activeStreamsResponse.streams.values.flatten()
                // A null priority counts as Int.MIN_VALUE, so priorities 5, null, 9 sort as 9, 5,
                // null.
                val sortedDtos = allStreamDtos.sortedByDescending { it.priority ?: Int.MIN_VALUE }
                val streams = sortedDtos.map { dto ->
                    Stream(
                        id = dto.trackId,
                        name = if (!dto.sourceName.isNullOrBlank()) "${dto.name} (${dto.sourceName})" else dto.name,
                        trackId = dto.trackId,
                        sourceName = dto.sourceName,
                        hlsUrl = dto.hlsUrl,
                        priority = dto.priority,
                        isStreaming = dto.isStreaming,
                    )
                }
                cachedStreams = streams
                // Uses the time at the start of the call, so a slow response shortens how long the
                // cache stays fresh.
                lastFetchMs = now
                emit(Result.success(streams))
            } else {
                // A code not listed here, or a success with a null body, gets the generic message.
                val errorMsg = when (response.code()) {
                    401 -> "No autenticado"
                    403 -> "Acceso denegado"
                    404 -> "Recurso no encontrado"
                    429 -> "Demasiadas solicitudes"
                    else -> "Error al obtener los streams"
                }
                emit(Result.failure(Exception(errorMsg)))
            }
        } catch (e: Exception) {
            emit(Result.failure(e))
        }
    }.flowOn(Dispatchers.IO)

    override suspend fun getStreamUrl(trackId: String): Flow<Result<StreamUrlInfo>> = flow {
        try {
            val response = streamApiService.getStreamUrl(trackId)
            if (response.isSuccessful && response.body() != null) {
                // The body is passed through as is and is never cached.
                emit(Result.success(response.body()!!))
            } else {
                val errorMsg = when (response.code()) {
                    401 -> "No autenticado"
                    403 -> "Acceso denegado"
                    404 -> "Recurso no encontrado"
                    429 -> "Demasiadas solicitudes"
                    else -> "Error al obtener la URL del stream"
                }
                emit(Result.failure(Exception(errorMsg)))
            }
        } catch (e: Exception) {
            emit(Result.failure(e))
        }
    }.flowOn(Dispatchers.IO)
}
