package com.jalverex.eitv.tv.ui.home

import com.jalverex.eitv.mobile.ui.home.checkHomePolling
import org.junit.Test
import android.app.Application
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class TvHomeViewModelTest {
    @Test fun blockedSessionSignsOutAndNotificationsShowOnce() =
        checkHomePolling(::TvHomeViewModel, { sessionInvalidated }, { notifications })
}
