/*
 * Builds MainViewModel from a CheckAppVersionUseCase and a base URL string, both taken from
 * providers. get asks each provider for a value on every call and passes both to newInstance, so
 * each call returns a new view model. The static create wraps providers, and newInstance takes
 * ready values.
 */
package com.jalverex.eitv;

import com.jalverex.eitv.domain.usecase.app.CheckAppVersionUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MainViewModel_Factory implements Factory<MainViewModel> {
  private final Provider<CheckAppVersionUseCase> checkAppVersionUseCaseProvider;

  private final Provider<String> baseUrlProvider;

  public MainViewModel_Factory(Provider<CheckAppVersionUseCase> checkAppVersionUseCaseProvider,
      Provider<String> baseUrlProvider) {
    this.checkAppVersionUseCaseProvider = checkAppVersionUseCaseProvider;
    this.baseUrlProvider = baseUrlProvider;
  }

  @Override
  public MainViewModel get() {
    return newInstance(checkAppVersionUseCaseProvider.get(), baseUrlProvider.get());
  }

  public static MainViewModel_Factory create(
      Provider<CheckAppVersionUseCase> checkAppVersionUseCaseProvider,
      Provider<String> baseUrlProvider) {
    return new MainViewModel_Factory(checkAppVersionUseCaseProvider, baseUrlProvider);
  }

  /**
   * Performs no checks of its own, so whatever values arrive, null included, go to the constructor
   * unchanged.
   */
  public static MainViewModel newInstance(CheckAppVersionUseCase checkAppVersionUseCase,
      String baseUrl) {
    return new MainViewModel(checkAppVersionUseCase, baseUrl);
  }
}
