/*
 * Forwards the given version string to the app repository and hands back its Flow unchanged, so
 * callers collect the AppVersionStatus result directly.
 */
package com.jalverex.eitv.domain.usecase.app

import com.jalverex.eitv.domain.model.AppVersionStatus
import com.jalverex.eitv.domain.repository.AppRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class CheckAppVersionUseCase @Inject constructor(
    private val appRepository: AppRepository
) {
    suspend operator fun invoke(currentVersion: String): Flow<Result<AppVersionStatus>> {
        return appRepository.checkAppVersion(currentVersion)
    }
}
