/*
 * Builds TvPlayerViewModel instances from two providers held since construction: one for
 * GetStreamByTrackIdUseCase and one for SavedStateHandle. Each get() asks both providers once and
 * hands the results to newInstance, which calls the constructor. The static create() is the entry
 * point for building the factory itself.
 */
package com.jalverex.eitv.tv.ui.player;

import androidx.lifecycle.SavedStateHandle;

import com.jalverex.eitv.domain.usecase.streams.GetStreamByTrackIdUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TvPlayerViewModel_Factory implements Factory<TvPlayerViewModel> {
  private final Provider<GetStreamByTrackIdUseCase> getStreamByTrackIdUseCaseProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public TvPlayerViewModel_Factory(
      Provider<GetStreamByTrackIdUseCase> getStreamByTrackIdUseCaseProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.getStreamByTrackIdUseCaseProvider = getStreamByTrackIdUseCaseProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public TvPlayerViewModel get() {
    // Arguments follow constructor order, use case first and handle second; because the two types
    // differ, swapping them would not compile.
    return newInstance(getStreamByTrackIdUseCaseProvider.get(), savedStateHandleProvider.get());
  }

  public static TvPlayerViewModel_Factory create(
      Provider<GetStreamByTrackIdUseCase> getStreamByTrackIdUseCaseProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new TvPlayerViewModel_Factory(getStreamByTrackIdUseCaseProvider, savedStateHandleProvider);
  }

  public static TvPlayerViewModel newInstance(GetStreamByTrackIdUseCase getStreamByTrackIdUseCase,
      SavedStateHandle savedStateHandle) {
    return new TvPlayerViewModel(getStreamByTrackIdUseCase, savedStateHandle);
  }
}
