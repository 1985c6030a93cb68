/*
 * Represents the home screen as one of three states: Loading, an Error with a message, or Success
 * with loaded streams.
 */
package com.jalverex.eitv.tv.ui.home

import com.jalverex.eitv.domain.model.Stream

sealed class HomeUiState {

    data class Error(val message: String) : HomeUiState()

    object Loading : HomeUiState()

    data class Success(val streams: List<Stream>) : HomeUiState()
}
