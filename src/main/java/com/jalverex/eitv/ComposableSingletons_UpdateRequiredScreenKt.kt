package com.jalverex.eitv

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

/**
 * Content of the update button on the update-required screen.
 */
object ComposableSingletons_UpdateRequiredScreenKt {
    /**
     * Row content for the update button; it holds only the label text.
     */
    internal val updateButtonContent: @Composable RowScope.() -> Unit = {
        Text("Actualizar")
    }
}
