/*
 * Home screen states: loading, loaded streams, or an error message. The class is sealed, so an
 * exhaustive when must cover all three.
 */
package com.jalverex.eitv.mobile.ui.home

import com.jalverex.eitv.domain.model.Stream

sealed class HomeUiState {
    object Loading : HomeUiState()
    data class Success(val streams: List<Stream>) : HomeUiState()
    data class Error(val message: String) : HomeUiState()
}
