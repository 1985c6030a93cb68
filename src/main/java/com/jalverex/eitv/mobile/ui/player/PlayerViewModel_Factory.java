/*
 * Builds PlayerViewModel for Dagger from a provider of the track-id stream use case and a provider
 * of SavedStateHandle. create() only stores the two providers. get() asks each provider for a
 * value and passes both to newInstance, which calls the constructor directly.
 */
package com.jalverex.eitv.mobile.ui.player;

import androidx.lifecycle.SavedStateHandle;

import com.jalverex.eitv.domain.usecase.streams.GetStreamByTrackIdUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PlayerViewModel_Factory implements Factory<PlayerViewModel> {
  private final Provider<GetStreamByTrackIdUseCase> getStreamByTrackIdUseCaseProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public PlayerViewModel_Factory(
      Provider<GetStreamByTrackIdUseCase> getStreamByTrackIdUseCaseProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.getStreamByTrackIdUseCaseProvider = getStreamByTrackIdUseCaseProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public PlayerViewModel get() {
    // Both providers are queried on every call, so their scoping decides whether dependencies are
    // shared between view models.
    return newInstance(getStreamByTrackIdUseCaseProvider.get(), savedStateHandleProvider.get());
  }

  public static PlayerViewModel_Factory create(
      Provider<GetStreamByTrackIdUseCase> getStreamByTrackIdUseCaseProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new PlayerViewModel_Factory(getStreamByTrackIdUseCaseProvider, savedStateHandleProvider);
  }

  /**
   * Static, so code that already holds both values can build the view model without providers.
   */
  public static PlayerViewModel newInstance(
      GetStreamByTrackIdUseCase getStreamByTrackIdUseCase, SavedStateHandle savedStateHandle) {
    return new PlayerViewModel(getStreamByTrackIdUseCase, savedStateHandle);
  }
}
