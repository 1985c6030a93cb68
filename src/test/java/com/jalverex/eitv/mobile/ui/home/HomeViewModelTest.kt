/*
 * checkHomePolling drives a home view model on a virtual clock and checks its session polling;
 * here it runs on the phone's HomeViewModel. A fake AppRepository answers each status check from a
 * queue, and the fake AuthRepository's logout always throws. A real session store holds the
 * tokens. From these the test can see when polling starts, how often it repeats, which
 * notifications reach the screen, and how a blocked status signs the user out.
 */
package com.jalverex.eitv.mobile.ui.home

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.test.core.app.ApplicationProvider
import com.jalverex.eitv.data.datasource.local.SessionLocalDataSource
import com.jalverex.eitv.data.datasource.local.SessionLocalDataSourceImpl
import com.jalverex.eitv.domain.model.Notification
import com.jalverex.eitv.domain.model.SessionStatus
import com.jalverex.eitv.domain.repository.AppRepository
import com.jalverex.eitv.domain.repository.AuthRepository
import com.jalverex.eitv.domain.streams.StreamsStore
import com.jalverex.eitv.domain.usecase.auth.LogoutUseCase
import com.jalverex.eitv.domain.usecase.session.CheckSessionStatusUseCase
import com.jalverex.eitv.domain.usecase.streams.loadedStore
import com.jalverex.eitv.domain.usecase.streams.stream
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.launch
import kotlinx.coroutines.test.StandardTestDispatcher
import kotlinx.coroutines.test.UnconfinedTestDispatcher
import kotlinx.coroutines.test.resetMain
import kotlinx.coroutines.test.setMain
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import android.app.Application
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Session polling rules shared by the phone and TV home view models. */
internal fun <VM : ViewModel> checkHomePolling(
    make: (CheckSessionStatusUseCase, LogoutUseCase, StreamsStore, SessionLocalDataSource) -> VM,
    invalidated: VM.() -> Flow<Unit>,
    notifications: VM.() -> Flow<List<Notification>>,
) {
    // The view model's coroutines run on this StandardTestDispatcher through Dispatchers.Main.
    // Nothing runs until the scheduler's virtual time is moved.
    val main = StandardTestDispatcher()
    Dispatchers.setMain(main)
    val clock = main.scheduler
    // The collectors use an unconfined dispatcher on the same scheduler, so they receive each
    // emission at once and share the view model's clock.
    val collectors = CoroutineScope(UnconfinedTestDispatcher(clock))
    try {
        val (n1, n2, n3) = listOf("1", "2", "3").map { Notification(it, "msg $it") }
        // There is one reply for each of the four checks, and a fifth check would throw on the
        // empty queue. n1 comes back in the second reply and n2 in the fourth, which tests that
        // each id is shown once.
        val replies = ArrayDeque(listOf(SessionStatus("ACTIVE", listOf(n1)), SessionStatus("ACTIVE", listOf(n1, n2)),
            SessionStatus("ACTIVE", null), SessionStatus("BLOCKED", listOf(n2, n3))))
        var checks = 0
        val app = object : AppRepository {
            override suspend fun checkAppVersion(currentVersion: String) = TODO()
            override suspend fun checkSessionStatus(deviceId: String) =
                flowOf(Result.success(replies.removeFirst())).also { checks++ }
        }
        val auth = object : AuthRepository {
            override suspend fun login(email: String, password: String) = TODO()
            override suspend fun getActiveSessions() = TODO()
            override suspend fun deleteSession(sessionId: String) = TODO()
            // The server logout fails: the blocked account is signed out all the same.
            override suspend fun logout() = flow<Result<Unit>> { throw Exception("offline") }
            override fun clearLocalData() {}
            override fun getDeviceId() = "device-1"
        }
        val prefs = ApplicationProvider.getApplicationContext<Context>().getSharedPreferences("s", Context.MODE_PRIVATE)
        // With both tokens stored the session starts signed in, so the later sign-out shows in
        // authState and in both tokens becoming null.
        val session = SessionLocalDataSourceImpl(prefs).apply { saveTokens("at", "rt") }
        val vm = make(CheckSessionStatusUseCase(app, auth), LogoutUseCase(auth), loadedStore(stream("t", "u", 1)), session)
        val shown = mutableListOf<List<Notification>>()
        var signedOut = 0
        collectors.launch { vm.notifications().collect { shown += it } }
        collectors.launch { vm.invalidated().collect { signedOut++ } }

        // The first check runs 5 s after creation: there is none at 4,999 ms and one by 5,001 ms.
        clock.advanceTimeBy(4_999)
        assertEquals("no check before 5 s", 0, checks)
        clock.advanceTimeBy(2)
        assertEquals(listOf(listOf(n1)), shown)
        // Checks run at 35,001 and 65,001 ms. The second check shows only the new n2, and the
        // third, with null notifications, shows nothing.
        clock.advanceTimeBy(30_000)
        clock.advanceTimeBy(30_000)
        assertEquals("a check every 30 s", 3, checks)
        assertEquals("each id shown once", listOf(listOf(n1), listOf(n2)), shown)
        assertEquals(0, signedOut)
        assertEquals("at", session.accessToken)

        // The fourth reply is BLOCKED. Invalidation fires once and both tokens end cleared even
        // though logout throws. n3 is shown, and n2 is not shown again.
        clock.advanceTimeBy(30_000)
        assertEquals(1, signedOut)
        assertFalse(session.authState.value)
        assertEquals(null, session.accessToken ?: session.refreshToken)
        assertEquals(listOf(listOf(n1), listOf(n2), listOf(n3)), shown)
        // The scope is cancelled so that the polling loop stops before Main is reset.
        vm.viewModelScope.cancel()
    } finally {
        collectors.cancel()
        Dispatchers.resetMain()
    }
}

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class HomeViewModelTest {
    /**
     * HomeViewModel takes the logout use case before the status check, the reverse of the order in
     * which make supplies them.
     */
    @Test fun blockedSessionSignsOutAndNotificationsShowOnce() =
        checkHomePolling({ check, logout, store, session -> HomeViewModel(logout, check, store, session) },
            { sessionInvalidated }, { notifications })
}
