package com.jalverex.eitv.mobile.ui.player

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.BottomSheetDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

/**
 * Lambdas singleton para PlayerScreen.
 * Evita recreaciones innecesarias.
 */
object ComposableSingletonsPlayerScreenKt {

    // Handle arrastrable para el bottom sheet
    internal val dragHandle: @Composable () -> Unit = {
        BottomSheetDefaults.DragHandle()
    }

    // Ícono de volver
    internal val backIcon: @Composable () -> Unit = {
        Icon(
            Icons.AutoMirrored.Filled.ArrowBack,
            contentDescription = "Volver",
            tint = Color.White
        )
    }

    // Contenido del botón Reintentar
    internal val retryButtonContent: @Composable RowScope.() -> Unit = {
        Text("Reintentar")
    }

    // Contenido del botón Volver
    internal val backButtonContent: @Composable RowScope.() -> Unit = {
        Text("Volver")
    }
}
