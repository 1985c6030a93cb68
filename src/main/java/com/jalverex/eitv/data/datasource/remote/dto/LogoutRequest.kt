/*
 * Logout request body that carries only the device identifier.
 */
package com.jalverex.eitv.data.datasource.remote.dto

data class LogoutRequest(val deviceId: String)
