/*
 * Declares authentication calls: the remote ones return a Flow of Result, while clearLocalData and
 * getDeviceId run synchronously; the device id feeds session status checks.
 */
package com.jalverex.eitv.domain.repository

import com.jalverex.eitv.domain.model.UserSession
import kotlinx.coroutines.flow.Flow

interface AuthRepository {
    suspend fun login(email: String, password: String): Flow<Result<Unit>>
    suspend fun getActiveSessions(): Flow<Result<List<UserSession>>>
    suspend fun deleteSession(sessionId: String): Flow<Result<Unit>>
    suspend fun logout(): Flow<Result<Unit>>
    fun clearLocalData()
    fun getDeviceId(): String
}
