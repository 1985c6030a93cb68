/*
 * One session entry as received, with lastActivity kept as an unparsed string and deviceLabel
 * possibly null.
 */
package com.jalverex.eitv.data.datasource.remote.dto

data class SessionDto(
    val id: String,
    val deviceId: String,
    val deviceLabel: String?,
    val ip: String,
    val lastActivity: String,
    val isCurrentSession: Boolean
)
