/*
 * Loads a track's playback sources through the use case and publishes them as PlayerUiState on a
 * StateFlow. loadStream runs at construction and on retry; each successful result rebuilds the
 * source list with the best source first, selects the requested source by name and clears the
 * failure record. changeSource and onPlaybackError then move currentIndex within that list and
 * republish Success. onPlaybackError falls back to sources that have not failed yet and ends in
 * Error once every source has failed.
 */
package com.jalverex.eitv.mobile.ui.player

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
class PlayerViewModel @Inject constructor(
    private val getStreamByTrackIdUseCase: GetStreamByTrackIdUseCase,
    savedStateHandle: SavedStateHandle
) : ViewModel() {

    private val trackId: String = savedStateHandle["trackId"] ?: ""

    // Nombre de la fuente preferida, si se indicó
    private val sourceParam: String? = savedStateHandle["source"]

    private val _uiState = MutableStateFlow<PlayerUiState>(PlayerUiState.Loading)
    val uiState: StateFlow<PlayerUiState> = _uiState

    /**
     * After a load, index 0 holds the best source and the alternatives follow in the use case's
     * order.
     */
    private var currentSources: List<Pair<String, String>> = emptyList()
    private var currentIndex = 0
    // Indices of the sources that failed playback since the list was last loaded
    private val failedIndices = mutableSetOf<Int>()

    init {
        loadStream()
    }

    private fun loadStream() {
        viewModelScope.launch {
            _uiState.value = PlayerUiState.Loading
            try {
                // Every value the flow emits replaces the list and state, so a later emission
                // discards the current selection and any recorded failures.
                getStreamByTrackIdUseCase(trackId).collect { result ->
                    result.onSuccess { playbackInfo ->
                        failedIndices.clear()
                        // Combina best + alternatives para tener todas las fuentes
                        currentSources = buildList {
                            add(playbackInfo.best.sourceName to playbackInfo.best.generatedHlsUrl)
                            playbackInfo.alternatives.forEach { source ->
                                add(source.sourceName to source.generatedHlsUrl)
                            }
                        }
                        val index = sourceParam?.let { name ->
                            currentSources.indexOfFirst { it.first == name }
                        } ?: 0
                        currentIndex = if (index >= 0) index else 0

                        _uiState.value = PlayerUiState.Success(
                            currentUrl = currentSources[currentIndex].second,
                            sources = currentSources,
                            currentSourceName = currentSources[currentIndex].first
                        )
                    }.onFailure { error ->
                        _uiState.value = PlayerUiState.Error(
                            error.message ?: "Error al cargar el stream"
                        )
                    }
                }
            } catch (e: Exception) {
                // Exceptions thrown while collecting, including from the flow itself, end as Error
                // instead of escaping the coroutine.
                _uiState.value = PlayerUiState.Error(e.message ?: "Error desconocido")
            }
        }
    }

    /**
     * Looks the source up by URL and takes the first match; an unknown URL leaves the state
     * unchanged, and the failure record is kept.
     */
    fun changeSource(newUrl: String) {
        val index = currentSources.indexOfFirst { it.second == newUrl }
        if (index != -1) {
            currentIndex = index
            _uiState.value = PlayerUiState.Success(
                currentUrl = currentSources[index].second,
                sources = currentSources,
                currentSourceName = currentSources[index].first
            )
        }
    }

    fun onPlaybackError() {
        // Si falla la reproducción, intenta automáticamente con otra fuente
        if (currentSources.isEmpty()) {
            // With no list loaded there is nothing to fall back to.
            _uiState.value = PlayerUiState.Error("Error de reproducción")
            return
        }

        // Busca la primera fuente que aún no ha fallado
        failedIndices.add(currentIndex)
        for (i in currentSources.indices) {
            // Takes the lowest index that has not failed: with three sources, failing at 1 moves
            // to 0, then failing at 0 moves to 2.
            if (i !in failedIndices) {
                currentIndex = i
                _uiState.value = PlayerUiState.Success(
                    currentUrl = currentSources[i].second,
                    sources = currentSources,
                    currentSourceName = currentSources[i].first
                )
                return
            }
        }

        // Si todas las fuentes fallaron, muestra error
        _uiState.value = PlayerUiState.Error("Error de reproducción en todas las fuentes")
    }

    /**
     * Restarts from Loading and rebuilds the whole source list.
     */
    fun retry() {
        loadStream()
    }

    fun onBack() {
    }
}
