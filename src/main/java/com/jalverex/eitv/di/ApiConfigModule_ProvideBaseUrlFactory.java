/*
 * Supplies the API base URL from ApiConfigModule, and because it needs no inputs it is shared as a
 * single factory object.
 */
package com.jalverex.eitv.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApiConfigModule_ProvideBaseUrlFactory implements Factory<String> {
  @Override
  public String get() {
    return provideBaseUrl();
  }

  public static ApiConfigModule_ProvideBaseUrlFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provideBaseUrl() {
    return Preconditions.checkNotNullFromProvides(ApiConfigModule.INSTANCE.provideBaseUrl());
  }

  /**
   * This class is loaded on the first create() call, and JVM class initialization runs once, even
   * across threads.
   */
  private static final class InstanceHolder {
    private static final ApiConfigModule_ProvideBaseUrlFactory INSTANCE = new ApiConfigModule_ProvideBaseUrlFactory();
  }
}
