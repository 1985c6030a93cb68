/*
 * Drives the home screen: it exposes a stream list as UI state, a session-invalidated event and
 * batches of new notifications. Construction starts two coroutines on viewModelScope, one
 * mirroring the streams store into uiState and one polling session status. Logout, whether called
 * directly or triggered by a BLOCKED status, clears local tokens and signals invalidation before
 * trying the server. Polled notifications are de-duplicated by id against a set shared across
 * polls.
 */
package com.jalverex.eitv.mobile.ui.home

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.jalverex.eitv.data.datasource.local.SessionLocalDataSource
import com.jalverex.eitv.domain.model.Notification
import com.jalverex.eitv.domain.streams.StreamsStore
import com.jalverex.eitv.domain.usecase.auth.LogoutUseCase
import com.jalverex.eitv.domain.usecase.session.CheckSessionStatusUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

@HiltViewModel
class HomeViewModel @Inject constructor(
    private val logoutUseCase: LogoutUseCase,
    private val checkSessionStatusUseCase: CheckSessionStatusUseCase,
    private val streamsStore: StreamsStore,
    private val sessionLocalDataSource: SessionLocalDataSource
) : ViewModel() {

    private val _uiState = MutableStateFlow<HomeUiState>(HomeUiState.Loading)
    val uiState: StateFlow<HomeUiState> = _uiState

    /**
     * Created without replay or buffer, so emit waits for current collectors and the event is lost
     * when nobody collects.
     */
    private val _sessionInvalidated = MutableSharedFlow<Unit>()
    val sessionInvalidated: SharedFlow<Unit> = _sessionInvalidated.asSharedFlow()

    private val _notifications = MutableSharedFlow<List<Notification>>()
    val notifications: SharedFlow<List<Notification>> = _notifications.asSharedFlow()

    /**
     * Touched only by the polling coroutine and never cleared, so each id is emitted at most once
     * per ViewModel.
     */
    private val seenNotificationIds = mutableSetOf<String>()

    init {
        observeStreams()
        startSessionPolling()
    }

    private fun observeStreams() {
        viewModelScope.launch {
            _uiState.value = HomeUiState.Loading
            // The store is fetched only if empty, then collectLatest turns every emitted list into
            // Success.
            streamsStore.refreshIfEmpty()
            streamsStore.streams.collectLatest { streams ->
                _uiState.value = HomeUiState.Success(streams)
            }
        }
    }

    fun logout() {
        viewModelScope.launch {
            // Clearing tokens and emitting first lets the UI leave even if the server call hangs
            // or fails.
            sessionLocalDataSource.clearTokens()
            _sessionInvalidated.emit(Unit)
            // Server-side logout is best effort; the local session is already gone.
            try {
                logoutUseCase().collect { _ -> }
            } catch (_: Exception) {
            }
        }
    }

    private fun startSessionPolling() {
        viewModelScope.launch {
            // First check comes after 5 s, later ones every 30 s; a failed poll is swallowed and
            // the loop goes on.
            delay(5000)
            while (isActive) {
                try {
                    checkSessionStatusUseCase().collect { result ->
                        result.onSuccess { session ->
                            // A blocked account is logged out, but its notifications are still delivered.
                            if (session.status == "BLOCKED") {
                                // As the logout button does: the invalidation fires before the
                                // best-effort server logout, whose failure skips nothing here.
                                logout()
                            }
                            val list = session.notifications.orEmpty()
                            if (list.isNotEmpty()) {
                                // If ids a and b were seen and the poll returns a, b, c, only c is
                                // emitted.
                                val newOnes = list.filterNot { it.id in seenNotificationIds }
                                if (newOnes.isNotEmpty()) {
                                    // Ids are marked seen before emitting, so a batch dropped for
                                    // lack of collectors is not resent.
                                    seenNotificationIds.addAll(newOnes.map { it.id })
                                    _notifications.emit(newOnes)
                                }
                            }
                        }
                    }
                } catch (_: Exception) {
                }
                delay(30_000)
            }
        }
    }
}
