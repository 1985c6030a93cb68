/*
 * Keeps the username and password field labels as single stored composable lambdas, with both
 * texts colored by the TV MaterialTheme's onBackground.
 */
package com.jalverex.eitv.tv.ui.login

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.tv.material3.MaterialTheme

internal object ComposableSingletonsTvLoginScreenKt {
  internal val usernameLabel: @Composable () -> Unit = @Composable {
    Text(text = "Usuario", color = MaterialTheme.colorScheme.onBackground)
  }

  internal val passwordLabel: @Composable () -> Unit = @Composable {
    Text(text = "Contraseña", color = MaterialTheme.colorScheme.onBackground)
  }
}
