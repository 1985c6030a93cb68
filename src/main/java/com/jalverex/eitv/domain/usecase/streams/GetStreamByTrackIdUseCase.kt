/*
 * Rebuilds, on each store emission, the best playable source for one track plus ranked fallbacks,
 * wrapped in a Result.
 */
package com.jalverex.eitv.domain.usecase.streams

import com.jalverex.eitv.domain.streams.StreamsStore
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class GetStreamByTrackIdUseCase @Inject constructor(
    private val streamsStore: StreamsStore,
) {
    suspend operator fun invoke(trackId: String): Flow<Result<StreamData>> = streamsStore.streams.map { streams ->
        try {
            // Only this track's entries with a non-empty HLS URL count; null priority sorts as
            // Int.MIN_VALUE, so priorities 5, null, 2 order as 5, 2, null.
            val list = streams
                .filter { it.trackId == trackId && !it.hlsUrl.isNullOrEmpty() }
                .sortedByDescending { it.priority ?: Int.MIN_VALUE }

            if (list.isNotEmpty()) {
                // The top entry becomes best and the rest, in order, become alternatives, which
                // may be empty.
                val best = list.first()
                val alternatives = list.drop(1)

                Result.success(
                    StreamData(
                        best = StreamSource(
                            generatedHlsUrl = best.hlsUrl.orEmpty(),
                            sourceName = best.sourceName ?: "Principal"
                        ),
                        alternatives = alternatives.map {
                            StreamSource(
                                generatedHlsUrl = it.hlsUrl.orEmpty(),
                                sourceName = it.sourceName ?: "Alternativa"
                            )
                        }
                    )
                )
            } else {
                // With no match, a failure is emitted, since StreamData cannot lack a best source.
                Result.failure(Exception("Stream no encontrado"))
            }
        } catch (e: Exception) {
            // Errors become a failed Result for this emission instead of ending the flow.
            Result.failure(e)
        }
    }
}
