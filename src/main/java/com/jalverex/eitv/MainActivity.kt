/*
 * Hosts the Compose UI and shows it only after the app-version check finishes. MainViewModel
 * publishes an UpdateState, and the session data source publishes the login state. Both are
 * collected as Compose state, so the screen recomposes whenever either one changes.
 */
package com.jalverex.eitv

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import com.jalverex.eitv.data.datasource.local.SessionLocalDataSource
import com.jalverex.eitv.ui.theme.EITVTheme
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class MainActivity : Hilt_MainActivity() {

    @Inject
    lateinit var sessionLocalDataSource: SessionLocalDataSource

    private val viewModel: MainViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            val updateState by viewModel.updateState.collectAsState()
            // The auth state is collected even while the version check runs, so EitvApp gets the
            // latest value as soon as it appears.
            val isAuthenticated by sessionLocalDataSource.authState.collectAsState()
            val context = LocalContext.current
            EITVTheme {
                Surface(
                    modifier = Modifier.fillMaxSize(),
                    color = MaterialTheme.colorScheme.background,
                ) {
                    when (updateState) {
                        // While the check runs, only the empty background surface is drawn.
                        UpdateState.Checking -> {}
                        // An outdated version shows only the update screen, with no way into the
                        // app. The context is taken from the composition because downloadUpdate
                        // needs it to start an activity.
                        UpdateState.UpdateRequired -> UpdateRequiredScreen { viewModel.downloadUpdate(context) }
                        UpdateState.UpToDate -> EitvApp(isAuthenticated)
                    }
                }
            }
        }
    }
}
