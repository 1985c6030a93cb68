/*
 * Passes a session id to the auth repository's delete call and returns its Flow of Result
 * unchanged for the caller to collect.
 */
package com.jalverex.eitv.domain.usecase.auth

import com.jalverex.eitv.domain.repository.AuthRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class DeleteSessionUseCase @Inject constructor(
    private val authRepository: AuthRepository
) {
    suspend operator fun invoke(sessionId: String): Flow<Result<Unit>> {
        return authRepository.deleteSession(sessionId)
    }
}
