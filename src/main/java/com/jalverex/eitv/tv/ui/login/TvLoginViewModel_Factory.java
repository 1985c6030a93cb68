/*
 * Builds TvLoginViewModel instances for the dependency graph: create() wraps a LoginUseCase
 * provider, and each get() pulls a LoginUseCase from it and passes it to newInstance, which calls
 * the constructor directly.
 */
package com.jalverex.eitv.tv.ui.login;

import com.jalverex.eitv.domain.usecase.auth.LoginUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TvLoginViewModel_Factory implements Factory<TvLoginViewModel> {
  private final Provider<LoginUseCase> loginUseCaseProvider;

  public TvLoginViewModel_Factory(Provider<LoginUseCase> loginUseCaseProvider) {
    this.loginUseCaseProvider = loginUseCaseProvider;
  }

  @Override
  public TvLoginViewModel get() {
    // The provider is queried again on every call, so each get() returns a new view model.
    return newInstance(loginUseCaseProvider.get());
  }

  public static TvLoginViewModel_Factory create(Provider<LoginUseCase> loginUseCaseProvider) {
    return new TvLoginViewModel_Factory(loginUseCaseProvider);
  }

  public static TvLoginViewModel newInstance(LoginUseCase loginUseCase) {
    return new TvLoginViewModel(loginUseCase);
  }
}
