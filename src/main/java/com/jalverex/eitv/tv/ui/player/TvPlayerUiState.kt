/*
 * Models the player screen as loading, a selected URL among named sources, or an error message.
 */
package com.jalverex.eitv.tv.ui.player

sealed class TvPlayerUiState {
    object Loading : TvPlayerUiState()
    data class Success(
        val currentUrl: String,
        val sources: List<Pair<String, String>>,
        val currentSourceName: String
    ) : TvPlayerUiState()
    data class Error(val message: String) : TvPlayerUiState()
}
