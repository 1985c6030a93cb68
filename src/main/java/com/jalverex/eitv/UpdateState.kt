package com.jalverex.eitv

/**
 * Result of the version check that MainActivity shows: nothing, the update screen or the app.
 */
sealed class UpdateState {
    object Checking : UpdateState()
    object UpdateRequired : UpdateState()
    object UpToDate : UpdateState()
}
