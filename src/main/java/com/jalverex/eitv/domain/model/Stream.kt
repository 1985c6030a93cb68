/*
 * Stream entry where id, name and trackId are required and the image, source name, HLS URL,
 * priority and streaming flag may be null.
 */
package com.jalverex.eitv.domain.model

data class Stream(
    val id: String,
    val name: String,
    val trackId: String,
    val imageUrl: String? = null,
    val sourceName: String? = null,
    val hlsUrl: String? = null,
    val priority: Int? = null,
    val isStreaming: Boolean? = null
)
