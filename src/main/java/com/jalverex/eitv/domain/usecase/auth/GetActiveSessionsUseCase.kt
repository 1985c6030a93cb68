/*
 * Fetches active sessions by delegating to the auth repository and returning its Flow, so each
 * emission carries the session list or a failure.
 */
package com.jalverex.eitv.domain.usecase.auth

import com.jalverex.eitv.domain.model.UserSession
import com.jalverex.eitv.domain.repository.AuthRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class GetActiveSessionsUseCase @Inject constructor(
    private val authRepository: AuthRepository
) {
    suspend operator fun invoke(): Flow<Result<List<UserSession>>> {
        return authRepository.getActiveSessions()
    }
}
