package com.jalverex.eitv.tv.ui.player

import com.jalverex.eitv.mobile.ui.player.checkPlayerRules
import org.junit.Test
import android.app.Application
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class TvPlayerViewModelTest {
    @Test fun sourceChoiceSwitchingAndPlaybackErrors() = checkPlayerRules(
        ::TvPlayerViewModel,
        {
            when (val s = uiState.value) {
                is TvPlayerUiState.Success -> "${s.currentSourceName}=${s.currentUrl} of " +
                    s.sources.joinToString(",") { "${it.first}=${it.second}" }
                is TvPlayerUiState.Error -> "E:${s.message}"
                else -> s.toString()
            }
        },
        TvPlayerViewModel::changeSource,
        TvPlayerViewModel::onPlaybackError,
    )
}
