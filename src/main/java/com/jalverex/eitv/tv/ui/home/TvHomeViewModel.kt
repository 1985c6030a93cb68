/*
 * Drives the TV home screen with two coroutines started at construction. The first loads the
 * stream list and turns each emission from the store into a Success state in uiState. The second
 * polls session status for the life of viewModelScope. When the status is BLOCKED, polling clears
 * local tokens and fires sessionInvalidated, and it passes along any notifications not sent
 * before. logout() runs the same clear, signal and server-logout steps when called.
 */
package com.jalverex.eitv.tv.ui.home

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.jalverex.eitv.data.datasource.local.SessionLocalDataSource
import com.jalverex.eitv.domain.model.Notification
import com.jalverex.eitv.domain.streams.StreamsStore
import com.jalverex.eitv.domain.usecase.auth.LogoutUseCase
import com.jalverex.eitv.domain.usecase.session.CheckSessionStatusUseCase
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

class TvHomeViewModel @Inject constructor(
    private val checkSessionStatusUseCase: CheckSessionStatusUseCase,
    private val logoutUseCase: LogoutUseCase,
    private val streamsStore: StreamsStore,
    private val sessionLocalDataSource: SessionLocalDataSource
) : ViewModel() {

    private val _uiState = MutableStateFlow<HomeUiState>(HomeUiState.Loading)
    val uiState: StateFlow<HomeUiState> = _uiState

    /**
     * This flow has no replay, so an invalidation emitted while nothing is collecting is not
     * delivered to a later collector.
     */
    private val _sessionInvalidated = MutableSharedFlow<Unit>()
    val sessionInvalidated: SharedFlow<Unit> = _sessionInvalidated.asSharedFlow()

    /**
     * Holds the ids already emitted through notifications. Only the polling coroutine reads or
     * writes this set, so each id is sent at most once per ViewModel.
     */
    private val seenNotificationIds = mutableSetOf<String>()

    private val _notifications = MutableSharedFlow<List<Notification>>()
    val notifications: SharedFlow<List<Notification>> = _notifications.asSharedFlow()

    init {
        observeStreams()
        startSessionPolling()
    }

    private fun observeStreams() {
        viewModelScope.launch {
            _uiState.value = HomeUiState.Loading
            // Collection starts only after refreshIfEmpty returns, so uiState stays Loading until
            // then.
            streamsStore.refreshIfEmpty()
            streamsStore.streams.collectLatest { streams ->
                _uiState.value = HomeUiState.Success(streams)
            }
        }
    }

    private fun startSessionPolling() {
        viewModelScope.launch {
            var firstCheck = true

            while (isActive) {
                // Timing example: the first check runs after 5 s and later ones 30 s apart, at
                // about 5 s, 35 s and 65 s.
                delay(if (firstCheck) 5_000 else 30_000)
                firstCheck = false

                try {
                    // Failed results are skipped. Any exception ends only the current cycle, and
                    // the loop goes on to the next wait.
                    checkSessionStatusUseCase().collect { result ->
                        result.getOrNull()?.let { status ->
                            if (status.status == "BLOCKED") {
                                // Tokens are cleared before the event is emitted, so observers
                                // reacting to it already see a signed-out session. Server logout
                                // errors are ignored.
                                sessionLocalDataSource.clearTokens()
                                _sessionInvalidated.emit(Unit)
                                try { logoutUseCase().collect { } } catch (_: Exception) { }
                            }

                            status.notifications?.let { all ->
                                val unseen = all.filter { it.id !in seenNotificationIds }
                                if (unseen.isNotEmpty()) {
                                    seenNotificationIds.addAll(unseen.map { it.id })
                                    _notifications.emit(unseen)
                                }
                            }
                        }
                    }
                } catch (_: Exception) { }
            }
        }
    }

    fun logout() {
        viewModelScope.launch {
            // Follows the same order as the BLOCKED branch of polling.
            sessionLocalDataSource.clearTokens()
            _sessionInvalidated.emit(Unit)
            try { logoutUseCase().collect { } } catch (_: Exception) { }
        }
    }
}
