/*
 * Notification record where id and message are required and type and timestamp may be null.
 */
package com.jalverex.eitv.domain.model

data class Notification(
    val id: String,
    val message: String,
    val type: String? = null,
    val timestamp: String? = null,
)
