/*
 * Exposes the session source's login flag as a StateFlow and offers logout, which clears the
 * stored tokens.
 */
package com.jalverex.eitv.mobile.ui.shared

import androidx.lifecycle.ViewModel
import com.jalverex.eitv.data.datasource.local.SessionLocalDataSource
import javax.inject.Inject
import kotlinx.coroutines.flow.StateFlow

class SharedAuthViewModel @Inject constructor(
    private val sessionLocalDataSource: SessionLocalDataSource
) : ViewModel() {

    val authState: StateFlow<Boolean> = sessionLocalDataSource.authState

    fun logout() {
        sessionLocalDataSource.clearTokens()
    }
}
