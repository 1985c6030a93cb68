/*
 * Blocking screen that tells the user a newer version is required and offers one button. The
 * button only hands control back through onUpdate; the screen holds no state and downloads nothing
 * itself.
 */
package com.jalverex.eitv

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Composable
fun UpdateRequiredScreen(onUpdate: () -> Unit) {
    // Children sit 16 dp apart, and the whole group is centred vertically inside the 32 dp
    // padding.
    Column(
        modifier = Modifier.fillMaxSize().padding(32.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp, Alignment.CenterVertically),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text("Actualización requerida", style = MaterialTheme.typography.headlineSmall)
        Text("Hay una nueva versión disponible.")
        Button(onClick = onUpdate, content = ComposableSingletons_UpdateRequiredScreenKt.updateButtonContent)
    }
}
