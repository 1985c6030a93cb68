/*
 * Draws a filled delete glyph tinted with the TV theme's onBackground color; with no content
 * description, accessibility services treat it as decorative.
 */
package com.jalverex.eitv.tv.ui.sessions

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.tv.material3.MaterialTheme

@Composable
fun DeleteIcon() {
    Icon(
        imageVector = Icons.Filled.Delete,
        contentDescription = null,
        tint = MaterialTheme.colorScheme.onBackground
    )
}
