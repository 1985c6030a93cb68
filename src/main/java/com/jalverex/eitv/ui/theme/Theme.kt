/*
 * Wraps phone content in a fixed material3 dark color scheme; error and any other role not set
 * here keep darkColorScheme's defaults, unlike TvColorScheme, which sets error.
 */
package com.jalverex.eitv.ui.theme

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.darkColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

private val EitvColorScheme = darkColorScheme(
    primary = Color(0xFFF17E0A),
    onPrimary = Color.Black,
    background = Color(0xFF121212),
    onBackground = Color.White,
    surface = Color(0xFF1E1E1E),
    onSurface = Color.White,
)

@Composable
fun EITVTheme(content: @Composable () -> Unit) {
    MaterialTheme(colorScheme = EitvColorScheme, content = content)
}
