/*
 * Result of a version check: whether an update is required, plus an optional download link.
 */
package com.jalverex.eitv.domain.model

data class AppVersionStatus(
    val updateRequired: Boolean,
    val downloadUrl: String? = null,
)
