package com.jalverex.eitv.mobile.ui.player

import androidx.lifecycle.SavedStateHandle
import com.jalverex.eitv.domain.usecase.streams.GetStreamByTrackIdUseCase
import com.jalverex.eitv.domain.usecase.streams.loadedStore
import com.jalverex.eitv.domain.usecase.streams.stream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.test.UnconfinedTestDispatcher
import kotlinx.coroutines.test.resetMain
import kotlinx.coroutines.test.setMain
import org.junit.Assert.assertEquals
import org.junit.Test
import android.app.Application
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The player rules shared by the phone and TV view models. [state] renders the UI state as
 * "name=url of name=url,..." (current source, then all sources) or "E:message".
 */
internal fun <VM> checkPlayerRules(
    make: (GetStreamByTrackIdUseCase, SavedStateHandle) -> VM,
    state: VM.() -> String,
    change: VM.(String) -> Unit,
    fail: VM.() -> Unit,
) {
    Dispatchers.setMain(UnconfinedTestDispatcher())
    try {
        val useCase = GetStreamByTrackIdUseCase(loadedStore(
            stream("t", "c", 1, "C"), stream("t", "a", 9, "A"), stream("t", "b", 5, "B"), stream("solo", "s", 1)))
        fun vm(track: String, source: String?) =
            make(useCase, SavedStateHandle(mapOf("trackId" to track, "source" to source)))
        fun ok(current: String) = "$current of A=a,B=b,C=c"

        assertEquals("no source: best", ok("A=a"), vm("t", null).state())
        assertEquals("unknown source: best", ok("A=a"), vm("t", "Nope").state())
        with(vm("t", "C")) {
            assertEquals(ok("C=c"), state())
            change("zzz")
            assertEquals("unknown URL ignored", ok("C=c"), state())
            change("b")
            assertEquals(ok("B=b"), state())
            fail()
            assertEquals("playback error moves to the first source that has not failed", ok("A=a"), state())
            fail()
            assertEquals(ok("C=c"), state())
            fail()
            assertEquals("E:Error de reproducción en todas las fuentes", state())
        }
        with(vm("solo", null)) {
            fail()
            assertEquals("E:Error de reproducción en todas las fuentes", state())
        }
    } finally {
        Dispatchers.resetMain()
    }
}

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PlayerViewModelTest {
    @Test fun sourceChoiceSwitchingAndPlaybackErrors() = checkPlayerRules(
        ::PlayerViewModel,
        {
            when (val s = uiState.value) {
                is PlayerUiState.Success -> "${s.currentSourceName}=${s.currentUrl} of " +
                    s.sources.joinToString(",") { "${it.first}=${it.second}" }
                is PlayerUiState.Error -> "E:${s.message}"
                else -> s.toString()
            }
        },
        PlayerViewModel::changeSource,
        PlayerViewModel::onPlaybackError,
    )
}
