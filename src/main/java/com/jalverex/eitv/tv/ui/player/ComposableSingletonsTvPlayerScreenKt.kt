/*
 * Stores the player screen's fixed pieces of UI as single composable values. These are a white
 * back-arrow icon and Spanish text for the cancel, retry and back buttons, plus a title for the
 * source-picker dialog.
 */
package com.jalverex.eitv.tv.ui.player

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

internal object ComposableSingletonsTvPlayerScreenKt {
  internal val backIcon: @Composable () -> Unit = @Composable {
    // Because contentDescription is null, accessibility services announce nothing for this icon on
    // its own.
    Icon(imageVector = Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null, tint =
        Color.White)
  }

  /**
   * Labels with a RowScope receiver fit row-based content slots; sourceDialogTitle has no receiver.
   */
  internal val cancelButtonContent: @Composable RowScope.() -> Unit = @Composable {
    Text(text = "Cancelar")
  }

  internal val sourceDialogTitle: @Composable () -> Unit = @Composable {
    Text(text = "Seleccionar fuente")
  }

  internal val retryButtonContent: @Composable RowScope.() -> Unit = @Composable {
    Text(text = "Reintentar")
  }

  internal val backButtonContent: @Composable RowScope.() -> Unit = @Composable {
    Text(text = "Volver")
  }
}
