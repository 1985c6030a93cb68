/*
 * Access and refresh token pair, as parsed from a refresh response.
 */
package com.jalverex.eitv.data.datasource.remote.dto

data class TokenPairResponse(
    val accessToken: String,
    val refreshToken: String
)
