/*
 * Refresh request body that pairs the stored refresh token with the device identifier.
 */
package com.jalverex.eitv.data.datasource.remote.dto

data class RefreshRequest(
    val refreshToken: String,
    val deviceId: String
)
