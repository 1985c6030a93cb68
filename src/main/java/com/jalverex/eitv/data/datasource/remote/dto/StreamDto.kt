/*
 * One stream entry; every field after name may be absent and defaults to null.
 */
package com.jalverex.eitv.data.datasource.remote.dto

data class StreamDto(
    val trackId: String,
    val name: String,
    val sourceName: String? = null,
    val hlsUrl: String? = null,
    val priority: Int? = null,
    val isStreaming: Boolean? = null
)
