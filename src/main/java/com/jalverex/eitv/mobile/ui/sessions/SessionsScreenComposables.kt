/*
 * Holds the fixed Spanish title text and the back and logout icons for the sessions screen as
 * composable lambdas, so callers can pass them straight into composable slots.
 */
package com.jalverex.eitv.mobile.ui.sessions

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

internal val titleLambda: @Composable () -> Unit = {
    Text("Sesiones Activas")
}

internal val backIconLambda: @Composable () -> Unit = {
    Icon(imageVector = Icons.AutoMirrored.Filled.ArrowBack, contentDescription = "Atrás")
}

/**
 * Shows the delete icon but describes it to accessibility services as logging out.
 */
internal val logoutIconLambda: @Composable () -> Unit = {
    Icon(imageVector = Icons.Default.Delete, contentDescription = "Cerrar sesión")
}
