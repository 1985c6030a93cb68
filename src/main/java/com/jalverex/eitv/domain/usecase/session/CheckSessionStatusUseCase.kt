/*
 * Checks session status for this device: the id comes from the auth repository, then the app
 * repository looks up the status for it.
 */
package com.jalverex.eitv.domain.usecase.session

import com.jalverex.eitv.domain.model.SessionStatus
import com.jalverex.eitv.domain.repository.AppRepository
import com.jalverex.eitv.domain.repository.AuthRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class CheckSessionStatusUseCase @Inject constructor(
    private val appRepository: AppRepository,
    private val authRepository: AuthRepository
) {
    suspend operator fun invoke(): Flow<Result<SessionStatus>> {
        // The id is read once, when invoke runs, not each time the returned Flow is collected.
        val deviceId = authRepository.getDeviceId()
        return appRepository.checkSessionStatus(deviceId)
    }
}
