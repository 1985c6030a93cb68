/*
 * Phone login form with username and password fields held in remember state, a button that calls
 * LoginViewModel.login, and views of loginState. While the state is Loading, a spinner replaces
 * the button, so a second login cannot be started from here. An Error shows its message below the
 * form. Success navigates to home and pops login, so back does not return to the form.
 */
package com.jalverex.eitv.mobile.ui.login

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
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
import com.jalverex.eitv.tv.ui.login.LoginState

@Composable
fun LoginScreen(
    navController: NavController,
    viewModel: LoginViewModel = hiltViewModel()
) {
    val state by viewModel.loginState.collectAsState()
    // The typed values live only in composition state; the ViewModel sees them only when the
    // button is pressed.
    var username by remember { mutableStateOf("") }
    var password by remember { mutableStateOf("") }

    // Keyed on state, so the effect reruns for each new state, and only Success navigates. Because
    // Success is a single object and StateFlow skips equal values, a repeated success does not
    // navigate twice.
    LaunchedEffect(state) {
        if (state is LoginState.Success) {
            navController.navigate("home") {
                popUpTo("login") { inclusive = true }
            }
        }
    }

    Column(
        modifier = Modifier.fillMaxSize().padding(32.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp, Alignment.CenterVertically),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        OutlinedTextField(
            value = username,
            onValueChange = { username = it },
            label = { Text("Usuario") },
            singleLine = true
        )
        OutlinedTextField(
            value = password,
            onValueChange = { password = it },
            label = { Text("Contraseña") },
            singleLine = true,
            visualTransformation = PasswordVisualTransformation()
        )
        if (state is LoginState.Loading) {
            CircularProgressIndicator()
        } else {
            // The fields are passed exactly as typed, with no trimming or empty check on this
            // screen.
            Button(onClick = { viewModel.login(username, password) }) { Text("Iniciar sesión") }
        }
        (state as? LoginState.Error)?.let { Text(it.message, color = MaterialTheme.colorScheme.error) }
    }
}
