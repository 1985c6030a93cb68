package com.jalverex.eitv.tv.ui.home

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.tv.material3.Text as TvText

// Shared composable lambdas used by the home screen's buttons and dialog.
object ComposableSingletonsTvHomeScreenKt {

    /**
     * sessionsButtonContent and logoutButtonContent use TvText; acceptButtonContent and
     * notificationTitle use material3 Text instead.
     */
    internal val sessionsButtonContent: @Composable RowScope.() -> Unit = {
        TvText("Gestionar sesiones")
    }

    internal val logoutButtonContent: @Composable RowScope.() -> Unit = {
        TvText("Cerrar sesi\u00f3n")
    }

    internal val acceptButtonContent: @Composable RowScope.() -> Unit = {
        Text("Aceptar")
    }

    /**
     * Unlike the others, this has no RowScope receiver.
     */
    internal val notificationTitle: @Composable () -> Unit = {
        Text("Notificaci\u00f3n")
    }
}
