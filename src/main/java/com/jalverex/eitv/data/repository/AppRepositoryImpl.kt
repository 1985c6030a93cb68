/*
 * Wraps the app-level API calls as cold flows that each emit one Result. The version check is
 * mapped into AppVersionStatus, and the session status check is passed through unchanged. Both run
 * on Dispatchers.IO through flowOn. HTTP failures, empty bodies and thrown exceptions all become
 * Result.failure, so the collector gets a value instead of an exception.
 */
package com.jalverex.eitv.data.repository

import com.jalverex.eitv.data.datasource.remote.AppApiService
import com.jalverex.eitv.domain.model.AppVersionStatus
import com.jalverex.eitv.domain.model.SessionStatus
import com.jalverex.eitv.domain.repository.AppRepository
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class AppRepositoryImpl @Inject constructor(
    private val appApiService: AppApiService
) : AppRepository {

    /**
     * Nothing is sent until the flow is collected, and every collection repeats the request.
     */
    override suspend fun checkAppVersion(currentVersion: String): Flow<Result<AppVersionStatus>> = flow {
        try {
            val response = appApiService.checkVersion(currentVersion)
            if (response.isSuccessful && response.body() != null) {
                val body = response.body()!!
                emit(Result.success(AppVersionStatus(body.updateRequired, body.downloadUrl)))
            } else {
                // A non-2xx status and a null body both land here with the same fixed message, and
                // the HTTP code is not kept.
                emit(Result.failure(Exception("Error al verificar la versión")))
            }
        } catch (e: Exception) {
            emit(Result.failure(e))
        }
    }.flowOn(Dispatchers.IO)

    override suspend fun checkSessionStatus(deviceId: String): Flow<Result<SessionStatus>> = flow {
        try {
            val response = appApiService.checkSessionStatus(deviceId)
            if (response.isSuccessful && response.body() != null) {
                // The body is already a SessionStatus, so unlike checkAppVersion no mapping is
                // needed.
                emit(Result.success(response.body()!!))
            } else {
                emit(Result.failure(Exception("Error al verificar la sesión")))
            }
        } catch (e: Exception) {
            emit(Result.failure(e))
        }
    }.flowOn(Dispatchers.IO)
}
