/*
 * One session per device, with IP and last activity held as strings, a flag for the current
 * session and an optional device label.
 */
package com.jalverex.eitv.domain.model

data class UserSession(
    val sessionId: String,
    val deviceId: String,
    val ip: String,
    val lastActivity: String,
    val isCurrent: Boolean,
    val deviceLabel: String? = null,
)
