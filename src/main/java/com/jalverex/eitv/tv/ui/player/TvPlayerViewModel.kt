/*
 * Turns the navigation arguments trackId and source into a playable stream state for the TV
 * player. On creation it starts collecting the stream use case, flattens the best source and its
 * alternatives into an ordered list of (name, URL) pairs, and publishes Loading, Success or Error
 * through uiState. The list, the selected index and the failed-index set are shared by loadStream,
 * changeSource and onPlaybackError. Source changes and failover therefore do anything only after a
 * successful load has filled that list.
 */
package com.jalverex.eitv.tv.ui.player

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.jalverex.eitv.domain.usecase.streams.GetStreamByTrackIdUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class TvPlayerViewModel @Inject constructor(
    private val getStreamByTrackIdUseCase: GetStreamByTrackIdUseCase,
    savedStateHandle: SavedStateHandle
) : ViewModel() {

    /**
     * A missing trackId becomes an empty string and is still passed to the use case rather than
     * rejected.
     */
    private val trackId: String = savedStateHandle.get<String>("trackId") ?: ""
    /**
     * Optional preferred source, matched against source names (the first element of each pair),
     * not against URLs.
     */
    private val sourceParam: String? = savedStateHandle.get<String>("source")

    private val _uiState = MutableStateFlow<TvPlayerUiState>(TvPlayerUiState.Loading)
    val uiState: StateFlow<TvPlayerUiState> = _uiState

    /**
     * Each pair is (source name, HLS URL), and the list order fixes the indices used by
     * currentIndex and failedIndices.
     */
    private var currentSources: List<Pair<String, String>> = emptyList()
    private var currentIndex: Int = 0
    // Indices of the sources that failed playback since the list was last loaded.
    private val failedIndices = mutableSetOf<Int>()

    init {
        loadStream()
    }

    private fun loadStream() {
        viewModelScope.launch {
            _uiState.value = TvPlayerUiState.Loading
            try {
                // Every successful emission rebuilds the list and clears earlier failures, so a
                // later emission discards any failover progress.
                getStreamByTrackIdUseCase(trackId).collect { result ->
                    result.onSuccess { data ->
                        // The best source comes first, followed by the alternatives.
                        val sources = ArrayList<Pair<String, String>>()
                        sources.add(Pair(data.best.sourceName, data.best.generatedHlsUrl))
                        for (source in data.alternatives) {
                            sources.add(Pair(source.sourceName, source.generatedHlsUrl))
                        }
                        currentSources = sources
                        failedIndices.clear()
                        val index = if (sourceParam != null) {
                            sources.indexOfFirst { it.first == sourceParam }
                        } else {
                            0
                        }
                        // An unknown source name yields -1 and falls back to the best source: with
                        // [A, B, C], source B selects index 1 and source Z selects index 0.
                        currentIndex = if (index >= 0) index else 0
                        val selected = currentSources[currentIndex]
                        _uiState.value = TvPlayerUiState.Success(
                            currentUrl = selected.second,
                            sources = sources,
                            currentSourceName = selected.first
                        )
                    }.onFailure { error ->
                        _uiState.value =
                            TvPlayerUiState.Error(error.message ?: "Error al cargar el stream")
                    }
                }
            } catch (e: Exception) {
                _uiState.value = TvPlayerUiState.Error(e.message ?: "Error desconocido")
            }
        }
    }

    fun changeSource(newUrl: String) {
        // Looks up by URL, so the first pair with that URL wins; a URL not in the list leaves the
        // state unchanged.
        val index = currentSources.indexOfFirst { it.second == newUrl }
        if (index >= 0) {
            currentIndex = index
            val selected = currentSources[index]
            _uiState.value = TvPlayerUiState.Success(
                currentUrl = selected.second,
                sources = currentSources,
                currentSourceName = selected.first
            )
        }
    }

    // Switches to the first source that has not failed yet.
    fun onPlaybackError() {
        if (currentSources.isEmpty()) {
            _uiState.value = TvPlayerUiState.Error("Error de reproducción")
            return
        }
        // With three sources, a failure at 0 moves to 1, a failure at 1 moves to 2, and a failure
        // at 2 reaches the final error.
        failedIndices.add(currentIndex)
        // The scan starts at index 0 and skips every source that failed, so repeated failures
        // try each source once and then end on the error.
        for (i in 0 until currentSources.size) {
            if (i !in failedIndices) {
                currentIndex = i
                val selected = currentSources[i]
                _uiState.value = TvPlayerUiState.Success(
                    currentUrl = selected.second,
                    sources = currentSources,
                    currentSourceName = selected.first
                )
                return
            }
        }
        // Reached once every source has failed.
        _uiState.value = TvPlayerUiState.Error("Error de reproducción en todas las fuentes")
    }

    /**
     * Reloads from the use case, which on success also clears the failed set so every source can
     * be tried again.
     */
    fun retry() {
        loadStream()
    }
}
