package com.jalverex.eitv.mobile.ui.player

/**
 * Estados posibles del reproductor.
 * Sealed class garantiza type safety y exhaustividad en when.
 */
sealed class PlayerUiState {
    /**
     * Starting state; the view model sets it again at the start of every load, including retry.
     */
    object Loading : PlayerUiState()

    /**
     * Estado de éxito con stream listo para reproducir.
     *
     * @param currentUrl URL actual en reproducción
     * @param sources Lista de fuentes disponibles (sourceName, url)
     * @param currentSourceName Nombre de la fuente activa
     */
    data class Success(
        val currentUrl: String,
        val sources: List<Pair<String, String>>,
        val currentSourceName: String
    ) : PlayerUiState()

    data class Error(val message: String) : PlayerUiState()
}
