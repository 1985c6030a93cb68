/*
 * Models the login screen's status as Idle, Loading, Success, or an Error that carries a message
 * to display.
 */
package com.jalverex.eitv.tv.ui.login

public sealed class LoginState {
  public object Idle : LoginState()

  public object Loading : LoginState()

  public object Success : LoginState()

  public data class Error(
    public val message: String,
  ) : LoginState()
}
