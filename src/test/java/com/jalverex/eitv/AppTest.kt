package com.jalverex.eitv

import android.app.Application
import android.app.UiModeManager
import android.content.Intent
import android.content.res.Configuration
import android.os.Looper
import androidx.compose.ui.test.SemanticsNodeInteraction
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import com.jalverex.eitv.stub.AndroidKeyStoreStub
import com.jalverex.eitv.stub.BackendStub
import java.time.Duration
import org.junit.After
import org.junit.Before
import org.junit.Rule
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The host's part: the backend stand-in and the device keystore, then the app started from its
 * launcher under Robolectric, with helpers that let time pass and read or touch the screen.
 */
@RunWith(RobolectricTestRunner::class)
abstract class AppTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    lateinit var backend: BackendStub
    val app: Application get() = ApplicationProvider.getApplicationContext()

    @Before
    fun startBackend() {
        AndroidKeyStoreStub.install()
        backend = BackendStub.start()
        System.setProperty("eitv.baseUrl", backend.baseUrl())
    }

    @After
    fun stopBackend() = backend.stop()

    /** A television's configuration: the TV UI mode, landscape, 960×540 dp. */
    fun television() {
        RuntimeEnvironment.setQualifiers("+sw540dp-w960dp-h540dp-land-television")
        shadowOf(app.getSystemService(UiModeManager::class.java)).setCurrentModeType(Configuration.UI_MODE_TYPE_TELEVISION)
    }

    /** Launches the app as the launcher does: the splash, then the activity that it starts. */
    fun launch(): ActivityScenario<MainActivity> {
        val launcher = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.packageName)
        val activity = app.packageManager.queryIntentActivities(launcher, 0).single().activityInfo
        ActivityScenario.launch<SplashActivity>(launcher.setClassName(activity.packageName, activity.name))
        advance(2_000)
        return ActivityScenario.launch(shadowOf(app).nextStartedActivity)
    }

    /** Both clocks: the main looper's (ViewModels) and the composition's (effects such as the splash). */
    fun advance(ms: Long) {
        compose.mainClock.advanceTimeBy(ms)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))
    }

    /** Lets main-looper time pass in small steps, while network answers arrive, until [check] holds. */
    fun waitFor(what: String, check: () -> Boolean) {
        val end = System.currentTimeMillis() + 15_000
        while (!check()) {
            check(System.currentTimeMillis() < end) { "timed out waiting for $what" }
            advance(50)
            Thread.sleep(10)
        }
    }

    fun shown(text: String) = compose.onAllNodesWithText(text, substring = true).fetchSemanticsNodes().isNotEmpty() ||
        compose.onAllNodesWithContentDescription(text).fetchSemanticsNodes().isNotEmpty()

    fun waitText(text: String): SemanticsNodeInteraction {
        waitFor(text) { shown(text) }
        return compose.onNodeWithText(text, substring = true)
    }

    fun click(text: String) {
        waitFor(text) { shown(text) }
        val byText = compose.onAllNodesWithText(text)
        (if (byText.fetchSemanticsNodes().isNotEmpty()) byText else compose.onAllNodesWithContentDescription(text))[0].performClick()
    }

    fun login(user: String = "demo", password: String = "demo123") {
        waitText("Usuario").performTextInput(user)
        compose.onNodeWithText("Contraseña").performTextInput(password)
        click("Iniciar sesión")
    }
}
