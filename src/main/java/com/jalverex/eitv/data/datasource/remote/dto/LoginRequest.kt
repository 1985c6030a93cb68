/*
 * Login request body with the credentials, the device id and an optional device label.
 */
package com.jalverex.eitv.data.datasource.remote.dto

data class LoginRequest(
    val username: String,
    val password: String,
    val deviceId: String,
    val deviceLabel: String?
)
