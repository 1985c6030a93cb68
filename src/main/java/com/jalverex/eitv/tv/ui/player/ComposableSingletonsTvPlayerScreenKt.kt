package com.jalverex.eitv.tv.ui.player

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

internal object ComposableSingletonsTvPlayerScreenKt {
  /**
   * Fixed white tint, not taken from the theme; no content description is given.
   */
  internal val lambda_1: @Composable () -> Unit = @Composable {
    Icon(imageVector = Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null, tint =
        Color.White)
  }

  /**
   * Labels with a RowScope receiver fit row-based content slots; lambda_3 has no receiver.
   */
  internal val lambda_2: @Composable RowScope.() -> Unit = @Composable {
    Text(text = "Cancelar")
  }

  internal val lambda_3: @Composable () -> Unit = @Composable {
    Text(text = "Seleccionar fuente")
  }

  internal val lambda_4: @Composable RowScope.() -> Unit = @Composable {
    Text(text = "Reintentar")
  }

  internal val lambda_5: @Composable RowScope.() -> Unit = @Composable {
    Text(text = "Volver")
  }
}
