/*
 * Contract for locally stored session tokens, a device identifier, and an observable flag that
 * says whether the user is signed in.
 */
package com.jalverex.eitv.data.datasource.local

import kotlinx.coroutines.flow.StateFlow

interface SessionLocalDataSource {
    val accessToken: String?
    val refreshToken: String?
    val authState: StateFlow<Boolean>

    fun saveTokens(accessToken: String, refreshToken: String)
    fun clearTokens()
    fun getDeviceId(): String
    fun saveDeviceId(deviceId: String)
}
