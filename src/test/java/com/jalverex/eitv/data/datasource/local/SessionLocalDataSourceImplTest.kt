package com.jalverex.eitv.data.datasource.local

import android.app.Application
import android.content.Context
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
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

    @Test fun authStateFollowsStoredTokens() {
        val first = open()
        assertFalse(first.authState.value)
        first.saveTokens("at", "rt")
        assertTrue(first.authState.value)
        assertEquals("at" to "rt", first.accessToken to first.refreshToken)
        assertTrue("both tokens stored: signed in at creation", open().authState.value)
        for ((at, rt) in listOf("at" to "", "" to "rt")) {
            first.saveTokens(at, rt)
            assertFalse("one token missing: signed out at creation", open().authState.value)
        }
        first.saveTokens("at", "rt")
        first.clearTokens()
        assertFalse(first.authState.value)
        assertNull(first.accessToken ?: first.refreshToken)
        assertFalse(open().authState.value)
    }

    @Test fun deviceIdIsCreatedOnceAndKept() {
        val id = open().getDeviceId()
        assertTrue(id.isNotBlank())
        assertEquals(id, open().getDeviceId())
        open().saveDeviceId("")
        val replaced = open().getDeviceId()
        assertTrue(replaced.isNotEmpty())
        assertNotEquals(id, replaced)
        assertEquals(replaced, open().getDeviceId())
    }
}
