/*
 * Full-screen splash that shows the app name centred on the theme background and calls onFinished
 * once after 1.5 seconds.
 */
package com.jalverex.eitv

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import kotlinx.coroutines.delay

@Composable
fun SplashScreen(onFinished: () -> Unit) {
    // Keyed on Unit, so the timer starts on first composition and recomposition does not restart
    // it. Leaving composition earlier cancels the timer, and onFinished never runs.
    LaunchedEffect(Unit) {
        delay(1500)
        onFinished()
    }
    Box(Modifier.fillMaxSize().background(MaterialTheme.colorScheme.background), contentAlignment = Alignment.Center) {
        Text("EITV", color = MaterialTheme.colorScheme.primary, style = MaterialTheme.typography.displayLarge)
    }
}
