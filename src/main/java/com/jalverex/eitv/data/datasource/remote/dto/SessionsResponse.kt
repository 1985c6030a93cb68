/*
 * Wrapper for the session list that getSessions returns.
 */
package com.jalverex.eitv.data.datasource.remote.dto

data class SessionsResponse(
    val sessions: List<SessionDto>
)
