package com.jalverex.eitv.tv.ui.home

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.tv.material3.Text as TvText

// Shared composable lambdas used by the home screen's buttons and dialog.
object ComposableSingletonsTvHomeScreenKt {

    /**
     * lambda_1 and lambda_2 use TvText; lambda_3 and lambda_4 use material3 Text instead.
     */
    internal val lambda_1: @Composable RowScope.() -> Unit = {
        TvText("Gestionar sesiones")
    }

    internal val lambda_2: @Composable RowScope.() -> Unit = {
        TvText("Cerrar sesi\u00f3n")
    }

    internal val lambda_3: @Composable RowScope.() -> Unit = {
        Text("Aceptar")
    }

    /**
     * Unlike the others, this has no RowScope receiver.
     */
    internal val lambda_4: @Composable () -> Unit = {
        Text("Notificaci\u00f3n")
    }
}
