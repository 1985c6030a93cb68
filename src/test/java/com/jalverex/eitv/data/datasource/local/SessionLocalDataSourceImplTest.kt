/*
 * Checks SessionLocalDataSourceImpl over one SharedPreferences file. Each step opens a new
 * instance, so every read comes from what an earlier instance stored and not from the instance's
 * memory.
 */
package com.jalverex.eitv.data.datasource.local

import android.app.Application
import android.content.Context
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SessionLocalDataSourceImplTest {
    private val prefs = ApplicationProvider.getApplicationContext<Context>().getSharedPreferences("t", Context.MODE_PRIVATE)
    private fun open() = SessionLocalDataSourceImpl(prefs)

    @Test fun aStartIsSignedInOnlyWithBothTokensStored() {
        open().saveTokens("at", "rt")
        assertTrue(open().authState.value)
        // An empty token counts as missing: with either one empty, a newly created instance starts
        // signed out.
        for ((at, rt) in listOf("at" to "", "" to "rt")) {
            open().saveTokens(at, rt)
            assertFalse("one token missing: signed out at creation", open().authState.value)
        }
    }

    @Test fun deviceIdIsKeptAndAnEmptyOneReplaced() {
        val id = open().getDeviceId()
        assertEquals(id, open().getDeviceId())
        // An empty stored id is treated as no id. The next read makes a new non-empty id, and
        // later instances keep that id.
        open().saveDeviceId("")
        val replaced = open().getDeviceId()
        assertTrue(replaced.isNotEmpty())
        assertNotEquals(id, replaced)
        assertEquals(replaced, open().getDeviceId())
    }
}
