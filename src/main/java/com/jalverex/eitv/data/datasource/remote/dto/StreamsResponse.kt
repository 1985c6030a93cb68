package com.jalverex.eitv.data.datasource.remote.dto

/**
 * streams maps each group name to its streams.
 */
data class StreamsResponse(
    val streams: Map<String, List<StreamDto>>
)
