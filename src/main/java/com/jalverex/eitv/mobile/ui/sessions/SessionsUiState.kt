/*
 * Models the three states the sessions screen can show: loading, a loaded session list, or an
 * error message.
 */
package com.jalverex.eitv.mobile.ui.sessions

import com.jalverex.eitv.domain.model.UserSession

sealed class SessionsUiState {
    object Loading : SessionsUiState()
    data class Success(val sessions: List<UserSession>) : SessionsUiState()
    data class Error(val message: String) : SessionsUiState()
}
