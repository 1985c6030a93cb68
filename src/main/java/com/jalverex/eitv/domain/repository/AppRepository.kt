/*
 * Declares the app-level checks, version status and per-device session status, each delivered as a
 * Flow of Result values.
 */
package com.jalverex.eitv.domain.repository

import com.jalverex.eitv.domain.model.AppVersionStatus
import com.jalverex.eitv.domain.model.SessionStatus
import kotlinx.coroutines.flow.Flow

interface AppRepository {
    suspend fun checkAppVersion(currentVersion: String): Flow<Result<AppVersionStatus>>
    suspend fun checkSessionStatus(deviceId: String): Flow<Result<SessionStatus>>
}
