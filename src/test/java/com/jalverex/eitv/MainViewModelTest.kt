/*
 * Checks that MainViewModel treats a failed app-version check as up to date, so the app still
 * starts.
 */
package com.jalverex.eitv

import android.app.Application
import com.jalverex.eitv.domain.model.AppVersionStatus
import com.jalverex.eitv.domain.repository.AppRepository
import com.jalverex.eitv.domain.usecase.app.CheckAppVersionUseCase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.test.UnconfinedTestDispatcher
import kotlinx.coroutines.test.resetMain
import kotlinx.coroutines.test.setMain
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

// Under Robolectric: on a plain JVM Dispatchers.Main fails to initialise android.os.Build, which
// then breaks every later Robolectric test in the same JVM.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MainViewModelTest {
    @Test fun failedVersionCheckLetsTheAppStart() {
        // With an unconfined Main dispatcher, coroutines started on Main run eagerly, so
        // updateState already holds its result when read right after construction; resetMain in
        // finally keeps the dispatcher from leaking into later tests.
        Dispatchers.setMain(UnconfinedTestDispatcher())
        try {
            val app = object : AppRepository {
                override suspend fun checkAppVersion(currentVersion: String) =
                    flowOf(Result.failure<AppVersionStatus>(Exception("offline")))
                override suspend fun checkSessionStatus(deviceId: String) = TODO()
            }
            assertEquals(UpdateState.UpToDate, MainViewModel(CheckAppVersionUseCase(app), "base/").updateState.value)
        } finally {
            Dispatchers.resetMain()
        }
    }
}
