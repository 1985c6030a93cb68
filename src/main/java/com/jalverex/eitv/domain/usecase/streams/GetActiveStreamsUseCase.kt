/*
 * Gives the repository's active-stream flow an injectable, callable form.
 */
package com.jalverex.eitv.domain.usecase.streams

import com.jalverex.eitv.domain.model.Stream
import com.jalverex.eitv.domain.repository.StreamRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class GetActiveStreamsUseCase @Inject constructor(
    private val streamRepository: StreamRepository,
) {
    /**
     * Returns the repository flow unchanged, so every list or failure comes from getActiveStreams.
     */
    suspend operator fun invoke(): Flow<Result<List<Stream>>> =
        streamRepository.getActiveStreams()
}
