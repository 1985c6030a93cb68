/*
 * One playable source: an HLS URL and a display name, which track lookup fills with a default when
 * missing.
 */
package com.jalverex.eitv.domain.usecase.streams

data class StreamSource(
    val generatedHlsUrl: String,
    val sourceName: String,
)
