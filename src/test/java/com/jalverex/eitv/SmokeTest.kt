package com.jalverex.eitv

import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.onRoot
import androidx.compose.ui.test.printToString
import com.jalverex.eitv.stub.BackendStub
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class SmokeTest {
    @get:Rule val compose = createEmptyComposeRule()

    @Test fun starts() {
        com.jalverex.eitv.stub.AndroidKeyStoreStub.install()
        val stub = BackendStub.start()
        System.setProperty("eitv.baseUrl", stub.baseUrl())
        val splash = ActivityScenario.launch(SplashActivity::class.java)
        compose.mainClock.advanceTimeBy(3000)
        ShadowLooper.idleMainLooper(3, java.util.concurrent.TimeUnit.SECONDS)
        val next = shadowOf(ApplicationProvider.getApplicationContext<android.app.Application>()).nextStartedActivity
        println("NEXT: $next")
        val main = ActivityScenario.launch<MainActivity>(next)
        try { compose.waitUntil(15000) { compose.onAllNodes(androidx.compose.ui.test.hasText("Usuario")).fetchSemanticsNodes().isNotEmpty() } } catch (e: Throwable) { println("TIMEOUT " + e) }
        compose.onAllNodes(androidx.compose.ui.test.isRoot()).fetchSemanticsNodes().forEach { println("ROOT " + it.config) }
        println(compose.onAllNodes(androidx.compose.ui.test.isRoot()).printToString())
    }
}
