/*
 * Gives the repository's per-track stream URL lookup an injectable, callable form.
 */
package com.jalverex.eitv.domain.usecase.streams

import com.jalverex.eitv.domain.model.StreamUrlInfo
import com.jalverex.eitv.domain.repository.StreamRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class GetStreamUrlUseCase @Inject constructor(
    private val streamRepository: StreamRepository,
) {
    /**
     * Passes trackId straight through and returns the repository flow unchanged.
     */
    suspend operator fun invoke(trackId: String): Flow<Result<StreamUrlInfo>> =
        streamRepository.getStreamUrl(trackId)
}
