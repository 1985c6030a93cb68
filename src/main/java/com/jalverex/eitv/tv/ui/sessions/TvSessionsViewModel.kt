/*
 * Loads active user sessions into a StateFlow that the screen observes, and deletes sessions on
 * request. Every load sets Loading first, then Success or Error. A successful delete reloads the
 * list from the use case rather than editing it locally.
 */
package com.jalverex.eitv.tv.ui.sessions

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.jalverex.eitv.domain.usecase.auth.DeleteSessionUseCase
import com.jalverex.eitv.domain.usecase.auth.GetActiveSessionsUseCase
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

class TvSessionsViewModel @Inject constructor(
    private val getActiveSessionsUseCase: GetActiveSessionsUseCase,
    private val deleteSessionUseCase: DeleteSessionUseCase
) : ViewModel() {

    /**
     * Starts as Loading, so collectors see the loading state before the first result arrives.
     */
    private val _uiState = MutableStateFlow<SessionsUiState>(SessionsUiState.Loading)
    val uiState: StateFlow<SessionsUiState> = _uiState

    init {
        fetchSessions()
    }

    fun fetchSessions() {
        viewModelScope.launch {
            getActiveSessionsUseCase()
                .onStart {
                    _uiState.value = SessionsUiState.Loading
                }
                .catch { e ->
                    _uiState.value = SessionsUiState.Error(e.message ?: "Error desconocido")
                }
                .collect { result ->
                    result
                        .onSuccess { sessions ->
                            _uiState.value = SessionsUiState.Success(sessions)
                        }
                        .onFailure { e ->
                            _uiState.value = SessionsUiState.Error(e.message ?: "Error al cargar sesiones")
                        }
                }
        }
    }

    fun deleteSession(sessionId: String) {
        viewModelScope.launch {
            // Only success triggers a reload; a failed deletion leaves the current state
            // unchanged.
            deleteSessionUseCase(sessionId)
                .collect { result ->
                    result.onSuccess {
                        // Refetch sessions instead of removing locally
                        fetchSessions()
                    }
                }
        }
    }
}
