/*
 * Creates GetStreamByTrackIdUseCase instances that depend on a StreamsStore rather than on a
 * repository; get() obtains the store from its provider on each call and hands it to newInstance.
 */
package com.jalverex.eitv.domain.usecase.streams;

import com.jalverex.eitv.domain.streams.StreamsStore;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetStreamByTrackIdUseCase_Factory implements Factory<GetStreamByTrackIdUseCase> {
  private final Provider<StreamsStore> streamsStoreProvider;

  public GetStreamByTrackIdUseCase_Factory(Provider<StreamsStore> streamsStoreProvider) {
    this.streamsStoreProvider = streamsStoreProvider;
  }

  @Override
  public GetStreamByTrackIdUseCase get() {
    // Sharing one store among use cases relies on the provider returning the same instance; this
    // factory does not cache it.
    return newInstance(streamsStoreProvider.get());
  }

  public static GetStreamByTrackIdUseCase_Factory create(
      Provider<StreamsStore> streamsStoreProvider) {
    return new GetStreamByTrackIdUseCase_Factory(streamsStoreProvider);
  }

  public static GetStreamByTrackIdUseCase newInstance(StreamsStore streamsStore) {
    return new GetStreamByTrackIdUseCase(streamsStore);
  }
}
