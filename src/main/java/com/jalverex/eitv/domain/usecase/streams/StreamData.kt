/*
 * Track lookup result: top-ranked source plus remaining sources, highest priority first.
 */
package com.jalverex.eitv.domain.usecase.streams

data class StreamData(
    val best: StreamSource,
    val alternatives: List<StreamSource>,
)
