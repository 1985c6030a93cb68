/*
 * Stateless composable lambdas for a home screen: a title, profile and logout icons, and a
 * live-section header. Each is typed @Composable () -> Unit, so it can be passed straight into
 * slot parameters.
 */
package com.jalverex.eitv.mobile.ui.home

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ExitToApp
import androidx.compose.material.icons.filled.Person
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

internal val eitvTopBarTitle: @Composable () -> Unit = {
    Text("EITV")
}

internal val eitvProfileIcon: @Composable () -> Unit = {
    Icon(
        imageVector = Icons.Filled.Person,
        contentDescription = "Gestionar sesiones",
    )
}

internal val eitvLogoutIcon: @Composable () -> Unit = {
    Icon(
        imageVector = Icons.AutoMirrored.Filled.ExitToApp,
        contentDescription = "Cerrar sesión",
    )
}

internal val liveSectionHeader: @Composable () -> Unit = {
    Text("EN VIVO")
}
