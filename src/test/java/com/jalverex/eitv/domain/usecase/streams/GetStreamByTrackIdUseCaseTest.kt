/*
 * Provides helpers that build a loaded StreamsStore and Stream values. Checks how
 * GetStreamByTrackIdUseCase picks the source to play for a track and orders the other sources.
 */
package com.jalverex.eitv.domain.usecase.streams

import com.jalverex.eitv.domain.model.Stream
import com.jalverex.eitv.domain.repository.StreamRepository
import com.jalverex.eitv.domain.streams.StreamsStore
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Test

/** A real StreamsStore over a fake repository, already holding [streams]. */
internal fun loadedStore(vararg streams: Stream): StreamsStore {
    val store = StreamsStore(GetActiveStreamsUseCase(object : StreamRepository {
        override suspend fun getActiveStreams() = flowOf(Result.success(streams.toList()))
        override suspend fun getStreamUrl(trackId: String) = error("unused")
    }))
    store.refreshForce()
    // The store is returned only once its streams flow holds a non-empty list. If that takes
    // longer than 5 s, the timeout throws.
    runBlocking { withTimeout(5_000) { store.streams.first { it.isNotEmpty() } } }
    return store
}

internal fun stream(track: String, url: String?, priority: Int?, source: String? = null) =
    Stream(id = track, name = track, trackId = track, sourceName = source, hlsUrl = url, priority = priority)

class GetStreamByTrackIdUseCaseTest {
    @Test fun bestIsHighestPlayablePriorityAndAlternativesDescend() = runBlocking {
        val useCase = GetStreamByTrackIdUseCase(loadedStore(
            stream("t1", "a", 1, "A"),
            stream("t1", "b", null),
            stream("t1", "c", 7),
            stream("t2", "other", 100, "O"),
            stream("t1", null, 9, "NoUrl"),
            stream("t1", "", 8, "EmptyUrl"),
            stream("t1", "d", 3, "D"),
        ))
        val data = useCase("t1").first().getOrThrow()
        // Of t1's streams with a non-empty URL, c has the highest priority, 7. The null and empty
        // URLs at 9 and 8 are skipped. The best source is labelled Principal whatever its source
        // name.
        assertEquals(StreamSource("c", "Principal"), data.best)
        // The rest follow by priority, 3 then 1, with null last. A stream without a source name is
        // labelled Alternativa. t2's stream is left out.
        assertEquals(listOf(StreamSource("d", "D"), StreamSource("a", "A"), StreamSource("b", "Alternativa")),
            data.alternatives)
        assertEquals("Stream no encontrado", useCase("unknown").first().exceptionOrNull()?.message)
    }
}
