/*
 * Shows the TV login form and hands the typed credentials to TvLoginViewModel. The fields keep
 * their text in local remembered state and send it only when the button is pressed. loginState
 * from the ViewModel then drives the button, an error line under it, and, on Success, navigation
 * to home.
 */
package com.jalverex.eitv.tv.ui.login

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.OutlinedTextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import androidx.tv.material3.MaterialTheme
import androidx.tv.material3.Text

@Composable
fun TvLoginScreen(
    navController: NavController,
    viewModel: TvLoginViewModel = hiltViewModel()
) {
    val loginState by viewModel.loginState.collectAsState()
    // Held with remember rather than in the ViewModel, so the typed text lasts across
    // recompositions but not across a recreated activity.
    var username by remember { mutableStateOf("") }
    var password by remember { mutableStateOf("") }

    // Popping "login" inclusively leaves only home on the back stack after a successful login.
    LaunchedEffect(loginState) {
        // Runs each time loginState changes; Loading and Error are left to the form below.
        if (loginState is LoginState.Success) {
            navController.navigate("home") {
                popUpTo("login") { inclusive = true }
            }
        }
    }

    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(32.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Labels come from ComposableSingletonsTvLoginScreenKt; singleLine keeps Enter from adding
        // a line break.
        OutlinedTextField(
            value = username,
            onValueChange = { username = it },
            label = ComposableSingletonsTvLoginScreenKt.usernameLabel,
            singleLine = true
        )
        Spacer(Modifier.height(16.dp))
        OutlinedTextField(
            value = password,
            onValueChange = { password = it },
            label = ComposableSingletonsTvLoginScreenKt.passwordLabel,
            singleLine = true,
            visualTransformation = PasswordVisualTransformation()
        )
        Spacer(Modifier.height(24.dp))

        // The progress indicator takes the label's place while a login is running.
        val state = loginState
        // Disabled while Loading, so a second press cannot start another login until loginState
        // leaves Loading.
        Button(onClick = { viewModel.login(username, password) }, enabled = state !is LoginState.Loading) {
            if (state is LoginState.Loading) CircularProgressIndicator() else Text("Iniciar sesión")
        }
        // Typing new text does not clear this message; it goes only when loginState changes, as on
        // the next press.
        if (state is LoginState.Error) {
            Spacer(Modifier.height(16.dp))
            Text(state.message, color = MaterialTheme.colorScheme.error)
        }
    }
}
