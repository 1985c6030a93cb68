/*
 * Version check result; downloadUrl stays null when the server sends none.
 */
package com.jalverex.eitv.data.datasource.remote.dto

data class VersionCheckResponse(
    val updateRequired: Boolean,
    val downloadUrl: String? = null
)
