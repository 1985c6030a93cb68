/*
 * Drives the TV login flow: login launches a coroutine in viewModelScope that sets Loading, then
 * collects the use case's Result flow and turns each result into Success or Error. The screen
 * reads these states through a read-only StateFlow that starts at Idle.
 */
package com.jalverex.eitv.tv.ui.login

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.jalverex.eitv.domain.usecase.auth.LoginUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

@HiltViewModel
public class TvLoginViewModel @Inject constructor(
  private val loginUseCase: LoginUseCase,
) : ViewModel() {
  private val _loginState: MutableStateFlow<LoginState> = MutableStateFlow(LoginState.Idle)

  public val loginState: StateFlow<LoginState> = _loginState

  public fun login(email: String, password: String) {
    viewModelScope.launch {
      _loginState.value = LoginState.Loading
      try {
        // Each emitted result overwrites the state, so the last emission wins; anything thrown
        // while collecting becomes an Error.
        loginUseCase(email, password).collect { result ->
          result.onSuccess {
            _loginState.value = LoginState.Success
          }
          result.onFailure { error ->
            _loginState.value = LoginState.Error(error.message ?: "Error de autenticación")
          }
        }
      } catch (e: Exception) {
        _loginState.value = LoginState.Error(e.message ?: "Error desconocido")
      }
    }
  }
}
