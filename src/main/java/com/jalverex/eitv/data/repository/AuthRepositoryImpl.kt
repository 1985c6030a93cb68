/*
 * Wraps the remote authentication API and local session storage as cold flows that each emit one
 * Result on the IO dispatcher. Login, logout and session listing send a device ID that getDeviceId
 * creates once and then reads back from storage. Tokens are stored only after a successful login
 * and removed after a successful logout or by clearLocalData. Exceptions inside a flow body are
 * emitted as failures instead of reaching the collector.
 */
package com.jalverex.eitv.data.repository

import android.os.Build

import com.jalverex.eitv.data.datasource.local.SessionLocalDataSource
import com.jalverex.eitv.data.datasource.remote.AuthApiService
import com.jalverex.eitv.data.datasource.remote.dto.LoginRequest
import com.jalverex.eitv.data.datasource.remote.dto.LogoutRequest
import com.jalverex.eitv.domain.model.UserSession
import com.jalverex.eitv.domain.repository.AuthRepository

import java.util.UUID

import javax.inject.Inject
import javax.inject.Singleton

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

@Singleton
class AuthRepositoryImpl @Inject constructor(
    private val authApiService: AuthApiService,
    private val sessionLocalDataSource: SessionLocalDataSource
) : AuthRepository {

    /**
     * Nothing runs until the returned flow is collected, and the request and token write then run
     * on the dispatcher set by flowOn.
     */
    override suspend fun login(email: String, password: String): Flow<Result<Unit>> = flow {
        try {
            val deviceId = getDeviceId()
            // trim removes the edge space left when the manufacturer or model is empty.
            val deviceName = "${Build.MANUFACTURER} ${Build.MODEL}".trim()
            val request = LoginRequest(
                username = email,
                password = password,
                deviceId = deviceId,
                deviceLabel = deviceName
            )
            val response = authApiService.login(request)
            // A success status with no body still counts as a failure, so tokens are never saved
            // without a response body.
            if (response.isSuccessful && response.body() != null) {
                val body = response.body()!!
                sessionLocalDataSource.saveTokens(body.accessToken, body.refreshToken)
                emit(Result.success(Unit))
            } else {
                emit(Result.failure(Exception("Credenciales inválidas")))
            }
        } catch (e: Exception) {
            emit(Result.failure(e))
        }
    }.flowOn(Dispatchers.IO)

    override suspend fun logout(): Flow<Result<Unit>> = flow {
        try {
            val request = LogoutRequest(deviceId = getDeviceId())
            val response = authApiService.logout(request)
            // Local tokens are cleared only when the server accepts the logout; on an error status
            // or an exception they stay stored.
            if (response.isSuccessful) {
                sessionLocalDataSource.clearTokens()
                emit(Result.success(Unit))
            } else {
                emit(Result.failure(Exception("Error al cerrar sesión")))
            }
        } catch (e: Exception) {
            emit(Result.failure(e))
        }
    }.flowOn(Dispatchers.IO)

    override suspend fun getActiveSessions(): Flow<Result<List<UserSession>>> = flow {
        try {
            val deviceId = getDeviceId()
            val response = authApiService.getSessions(deviceId)
            if (response.isSuccessful && response.body() != null) {
                // Each DTO maps one-to-one onto a UserSession in the same order, and an empty list
                // is still a success.
                val sessions = response.body()!!.sessions.map {
                    UserSession(
                        sessionId = it.id,
                        deviceId = it.deviceId,
                        ip = it.ip,
                        lastActivity = it.lastActivity,
                        isCurrent = it.isCurrentSession,
                        deviceLabel = it.deviceLabel
                    )
                }
                emit(Result.success(sessions))
            } else {
                emit(Result.failure(Exception("Error al obtener sesiones")))
            }
        } catch (e: Exception) {
            emit(Result.failure(e))
        }
    }.flowOn(Dispatchers.IO)

    override suspend fun deleteSession(sessionId: String): Flow<Result<Unit>> = flow {
        try {
            // Only the remote session is deleted; local tokens stay even if the removed session
            // belongs to this device.
            val response = authApiService.deleteSession(sessionId)
            if (response.isSuccessful) {
                emit(Result.success(Unit))
            } else {
                emit(Result.failure(Exception("Error al eliminar sesión")))
            }
        } catch (e: Exception) {
            emit(Result.failure(e))
        }
    }.flowOn(Dispatchers.IO)

    /**
     * The first call creates a random UUID and persists it, so later calls return the same ID
     * while it stays stored.
     */
    override fun getDeviceId(): String {
        var id = sessionLocalDataSource.getDeviceId()
        if (id == null) {
            id = UUID.randomUUID().toString()
            sessionLocalDataSource.saveDeviceId(id)
        }
        return id
    }

    /**
     * Unlike logout, this removes the tokens without contacting the server.
     */
    override fun clearLocalData() {
        sessionLocalDataSource.clearTokens()
    }
}
