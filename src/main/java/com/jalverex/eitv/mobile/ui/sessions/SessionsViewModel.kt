/*
 * Loads the user's active sessions and exposes them as a StateFlow of SessionsUiState, starting
 * the first load when the ViewModel is created. fetchSessions turns each emitted Result into
 * Success or Error. deleteSession reloads the list through fetchSessions only after a successful
 * delete.
 */
package com.jalverex.eitv.mobile.ui.sessions

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.jalverex.eitv.domain.usecase.auth.DeleteSessionUseCase
import com.jalverex.eitv.domain.usecase.auth.GetActiveSessionsUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

@HiltViewModel
class SessionsViewModel @Inject constructor(
    private val getActiveSessionsUseCase: GetActiveSessionsUseCase,
    private val deleteSessionUseCase: DeleteSessionUseCase
) : ViewModel() {

    /**
     * Starts as Loading, so observers see the loading state before the first result arrives.
     */
    private val _uiState = MutableStateFlow<SessionsUiState>(SessionsUiState.Loading)
    val uiState: StateFlow<SessionsUiState> = _uiState

    init { fetchSessions() }

    fun fetchSessions() {
        viewModelScope.launch {
            getActiveSessionsUseCase()
                .onStart { _uiState.value = SessionsUiState.Loading }
                .catch { _uiState.value = SessionsUiState.Error(it.message ?: "Error desconocido") }
                .collect { res ->
                    res.onSuccess { _uiState.value = SessionsUiState.Success(it) }
                    res.onFailure { _uiState.value = SessionsUiState.Error(it.message ?: "Error al cargar sesiones") }
                }
        }
    }

    fun deleteSession(sessionId: String) {
        viewModelScope.launch {
            deleteSessionUseCase(sessionId)
                .collect { res ->
                    if (res.isSuccess) fetchSessions()
                    // En caso de fallo se ignora.
                }
        }
    }
}
