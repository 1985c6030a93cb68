/*
 * Groups the source marked as best with a list of alternative sources.
 */
package com.jalverex.eitv.domain.model

data class StreamUrlInfo(
    val best: StreamSource,
    val alternatives: List<StreamSource>
)
