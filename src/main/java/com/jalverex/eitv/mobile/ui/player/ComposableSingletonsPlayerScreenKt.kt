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
    internal val `lambda-1`: @Composable () -> Unit = {
        BottomSheetDefaults.DragHandle()
    }

    // Ícono de volver
    internal val `lambda-2`: @Composable () -> Unit = {
        Icon(
            Icons.AutoMirrored.Filled.ArrowBack,
            contentDescription = "Volver",
            tint = Color.White
        )
    }

    // Contenido del botón Reintentar
    internal val `lambda-3`: @Composable RowScope.() -> Unit = {
        Text("Reintentar")
    }

    // Contenido del botón Volver
    internal val `lambda-4`: @Composable RowScope.() -> Unit = {
        Text("Volver")
    }
}
