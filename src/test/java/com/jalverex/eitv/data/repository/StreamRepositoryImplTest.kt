/*
 * Drives StreamRepositoryImpl with a fake StreamApiService that answers from a queue of replies
 * and counts its calls, so each collect shows whether the network was hit. It checks the message
 * for each HTTP error status and how the grouped streams are merged, named and ordered. It also
 * checks that only a success is cached, for 30 s.
 */
package com.jalverex.eitv.data.repository

import com.jalverex.eitv.data.datasource.remote.StreamApiService
import com.jalverex.eitv.data.datasource.remote.dto.StreamDto
import com.jalverex.eitv.data.datasource.remote.dto.StreamsResponse
import com.jalverex.eitv.domain.model.StreamUrlInfo
import kotlinx.coroutines.flow.single
import kotlinx.coroutines.runBlocking
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Test
import retrofit2.Response

class StreamRepositoryImplTest {
    /**
     * removeFirst throws on an empty queue, so any fetch the test did not queue a reply for fails
     * the test.
     */
    private val replies = ArrayDeque<Response<StreamsResponse>>()
    private var calls = 0
    private val repo = StreamRepositoryImpl(object : StreamApiService {
        override suspend fun getActiveStreams() = replies.removeFirst().also { calls++ }
        override suspend fun getStreamUrl(trackId: String): Response<StreamUrlInfo> = error("unused")
    })

    /**
     * single() requires exactly one result from each collect of the repository's flow.
     */
    private fun collect() = runBlocking { repo.getActiveStreams().single() }

    @Test fun errorsMapToMessagesAndOnlySuccessIsCachedForThirtySeconds() {
        for ((code, msg) in listOf(401 to "No autenticado", 403 to "Acceso denegado", 404 to "Recurso no encontrado",
                429 to "Demasiadas solicitudes", 500 to "Error al obtener los streams")) {
            replies += Response.error(code, "".toResponseBody())
            assertEquals(msg, collect().exceptionOrNull()?.message)
        }
        assertEquals("an error is never served from cache", 5, calls)

        fun dto(id: String, p: Int?, src: String? = null) = StreamDto(id, id.uppercase(), src, "u/$id", p)
        replies += Response.success(StreamsResponse(mapOf(
            "g1" to listOf(dto("x", null, "S1"), dto("y", 5)),
            "g2" to listOf(dto("v", -1), dto("z", 5, " "), dto("w", 9, "S2")))))
        val list = collect().getOrThrow()
        // Streams from all groups are merged and sorted by priority from high to low, with null
        // after -1: 9, 5, 5, -1, null. At equal priority y stays before z, its order in the input.
        assertEquals(listOf("w", "y", "z", "v", "x"), list.map { it.trackId })
        // A source name is appended in parentheses. Null and the blank " " leave the name bare.
        assertEquals(listOf("W (S2)", "Y", "Z", "V", "X (S1)"), list.map { it.name })

        assertEquals(list, collect().getOrThrow())
        assertEquals("second collect within 30 s is served from cache", 6, calls)

        // Age the cache past its 30 s lifetime: the next collect must fetch again.
        StreamRepositoryImpl::class.java.getDeclaredField("lastFetchMs").apply { isAccessible = true }
            .setLong(repo, System.currentTimeMillis() - 31_000)
        replies += Response.success(StreamsResponse(mapOf("g" to listOf(dto("n", 1)))))
        assertEquals(listOf("n"), collect().getOrThrow().map { it.trackId })
        assertEquals(7, calls)
    }
}
