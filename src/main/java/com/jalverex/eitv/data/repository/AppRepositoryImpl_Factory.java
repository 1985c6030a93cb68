/*
 * Builds AppRepositoryImpl from an AppApiService provider. get() fetches the service on each call
 * and passes it to newInstance, which only calls the constructor, so a caller holding its own
 * service can use newInstance directly.
 */
package com.jalverex.eitv.data.repository;

import com.jalverex.eitv.data.datasource.remote.AppApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppRepositoryImpl_Factory implements Factory<AppRepositoryImpl> {
  private final Provider<AppApiService> appApiServiceProvider;

  public AppRepositoryImpl_Factory(Provider<AppApiService> appApiServiceProvider) {
    this.appApiServiceProvider = appApiServiceProvider;
  }

  @Override
  public AppRepositoryImpl get() {
    return newInstance(appApiServiceProvider.get());
  }

  public static AppRepositoryImpl_Factory create(Provider<AppApiService> appApiServiceProvider) {
    return new AppRepositoryImpl_Factory(appApiServiceProvider);
  }

  public static AppRepositoryImpl newInstance(AppApiService appApiService) {
    return new AppRepositoryImpl(appApiService);
  }
}
