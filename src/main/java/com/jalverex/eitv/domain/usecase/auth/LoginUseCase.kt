/*
 * Passes the email and password straight to the auth repository's login and returns its Flow of
 * Result without altering it.
 */
package com.jalverex.eitv.domain.usecase.auth

import com.jalverex.eitv.domain.repository.AuthRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class LoginUseCase @Inject constructor(
    private val authRepository: AuthRepository
) {
    suspend operator fun invoke(email: String, password: String): Flow<Result<Unit>> {
        return authRepository.login(email, password)
    }
}
