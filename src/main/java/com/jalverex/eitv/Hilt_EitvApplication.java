/*
 * Holds the application-wide Dagger component and injects the application into it at startup. The
 * component manager gets a supplier that builds the singleton component, with this application as
 * its context, and generatedComponent reads the component through that manager. onCreate injects
 * before calling the platform's onCreate, so fields are already set when code after super.onCreate
 * in the subclass runs.
 */
package com.jalverex.eitv;

import android.app.Application;

import androidx.annotation.CallSuper;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Base class of EitvApplication in the form Hilt gives it: builds the singleton component and
 * injects the application through EitvApplication_GeneratedInjector.
 */
public abstract class Hilt_EitvApplication extends Application implements GeneratedComponentManagerHolder {
  private boolean injected = false;

  /**
   * The manager is built with the object, but it only calls the supplier when it first needs the
   * component.
   */
  private final ApplicationComponentManager componentManager = new ApplicationComponentManager(new ComponentSupplier() {
    @Override
    public Object get() {
      return DaggerEitvApplication_HiltComponents_SingletonC.builder()
          .applicationContextModule(new ApplicationContextModule(Hilt_EitvApplication.this))
          .build();
    }
  });

  @Override
  public final ApplicationComponentManager componentManager() {
    return componentManager;
  }

  @Override
  public final Object generatedComponent() {
    return this.componentManager().generatedComponent();
  }

  @CallSuper
  @Override
  public void onCreate() {
    hiltInternalInject();
    super.onCreate();
  }

  /**
   * The injected flag turns repeat calls into no-ops, so this instance is injected at most once
   * even if a subclass calls this again.
   */
  protected void hiltInternalInject() {
    if (!injected) {
      injected = true;
      ((EitvApplication_GeneratedInjector) generatedComponent()).injectEitvApplication(UnsafeCasts.<EitvApplication>unsafeCast(this));
    }
  }
}
