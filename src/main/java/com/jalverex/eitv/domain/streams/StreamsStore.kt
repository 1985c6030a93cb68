/*
 * Keeps one shared in-memory list of active streams that callers observe through streams;
 * refreshes run in a background coroutine, and only successful results replace the list.
 */
package com.jalverex.eitv.domain.streams

import com.jalverex.eitv.domain.model.Stream
import com.jalverex.eitv.domain.usecase.streams.GetActiveStreamsUseCase
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

@Singleton
class StreamsStore @Inject constructor(
    private val getActiveStreamsUseCase: GetActiveStreamsUseCase
) {
    private val scope = CoroutineScope(Dispatchers.IO)
    private val _streams = MutableStateFlow<List<Stream>>(emptyList())
    val streams: StateFlow<List<Stream>> = _streams

    /**
     * Skips the fetch when any stream is cached; because a successful empty result leaves the list
     * empty, a later call fetches again.
     */
    fun refreshIfEmpty() {
        if (_streams.value.isNotEmpty()) return
        refreshForce()
    }

    fun refreshForce() {
        // fire-and-forget
        scope.launch {
            getActiveStreamsUseCase().collect { res ->
                res.onSuccess { list -> _streams.value = list }
                // on error: keep previous values
            }
        }
    }
}
