/*
 * Data class grouping a channel's trackId, name, sources count and live flag; equality compares
 * all four fields.
 */
package com.jalverex.eitv.tv.ui.home

data class ChannelEntry(
    val trackId: String,
    val name: String,
    val sources: Int,
    val live: Boolean,
)
