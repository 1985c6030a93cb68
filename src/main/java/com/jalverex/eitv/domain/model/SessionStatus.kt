/*
 * Session state as a status string with a list of notifications that may be null.
 */
package com.jalverex.eitv.domain.model

data class SessionStatus(
    val status: String,
    val notifications: List<Notification>? = null
)
