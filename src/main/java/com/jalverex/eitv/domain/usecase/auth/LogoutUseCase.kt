/*
 * Delegates logout to the auth repository and returns its Flow of Result unchanged for the caller
 * to collect.
 */
package com.jalverex.eitv.domain.usecase.auth

import com.jalverex.eitv.domain.repository.AuthRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class LogoutUseCase @Inject constructor(
    private val authRepository: AuthRepository
) {
    suspend operator fun invoke(): Flow<Result<Unit>> {
        return authRepository.logout()
    }
}
