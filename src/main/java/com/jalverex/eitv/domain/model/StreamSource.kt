/*
 * A playable URL paired with its quality label, held as a plain string.
 */
package com.jalverex.eitv.domain.model

data class StreamSource(
    val url: String,
    val quality: String
)
