/*
 * Response body carrying a single server message string.
 */
package com.jalverex.eitv.data.datasource.remote.dto

data class MessageResponse(val message: String)
