/*
 * Runs a login through LoginUseCase and exposes its progress as a StateFlow that starts at Idle.
 * Each login call sets Loading, then maps every Result the use case emits to Success or Error. Any
 * exception thrown while collecting becomes an Error with a fallback message.
 */
package com.jalverex.eitv.mobile.ui.login

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.jalverex.eitv.domain.usecase.auth.LoginUseCase
import com.jalverex.eitv.tv.ui.login.LoginState
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class LoginViewModel @Inject constructor(
    private val loginUseCase: LoginUseCase
) : ViewModel() {

    private val _loginState = MutableStateFlow<LoginState>(LoginState.Idle)
    val loginState: StateFlow<LoginState> = _loginState

    fun login(email: String, password: String) {
        // Each call launches a new coroutine in viewModelScope, and nothing here stops overlapping
        // calls; the screen hides the button while Loading.
        viewModelScope.launch {
            _loginState.value = LoginState.Loading
            try {
                // Every emitted Result overwrites the state, so if the use case emits more than
                // once, the last Result decides the final state.
                loginUseCase(email, password).collect { result ->
                    result.onSuccess { _loginState.value = LoginState.Success }
                    result.onFailure { _loginState.value = LoginState.Error(it.message ?: "Error de autenticación") }
                }
            } catch (e: Exception) {
                _loginState.value = LoginState.Error(e.message ?: "Error desconocido")
            }
        }
    }
}
