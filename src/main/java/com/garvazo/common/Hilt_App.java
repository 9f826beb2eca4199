/*
 * Base application class that builds the singleton component and injects the App subclass. The
 * component manager wraps a supplier that builds the component, passing this application as its
 * context. generatedComponent hands out that component. onCreate injects the App fields before the
 * framework's own onCreate runs. The injected flag makes sure injection happens only once.
 */
package com.garvazo.common;

import android.app.Application;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_App extends Application implements
    GeneratedComponentManager<Object> {
  /**
   * Set to true before the injection call, so a second call to hiltInternalInject does nothing.
   */
  private boolean injected = false;

  /**
   * The supplier only runs when the manager asks it for the component, and it passes this
   * application to ApplicationContextModule as the context for the singleton component.
   */
  private final ApplicationComponentManager componentManager =
      new ApplicationComponentManager(new ComponentSupplier() {
        @Override
        public Object get() {
          return DaggerApp_HiltComponents_SingletonC.builder()
              .applicationContextModule(new ApplicationContextModule(Hilt_App.this))
              .build();
        }
      });

  public GeneratedComponentManager componentManager() {
    return applicationComponentManager();
  }

  public final ApplicationComponentManager applicationComponentManager() {
    return componentManager;
  }

  @Override
  public final Object generatedComponent() {
    return applicationComponentManager().generatedComponent();
  }

  /**
   * Injection comes before super.onCreate, so an App subclass that calls super.onCreate first sees
   * all its fields set in the code that follows.
   */
  @Override
  public void onCreate() {
    hiltInternalInject();
    super.onCreate();
  }

  public void hiltInternalInject() {
    // The guard keeps a subclass that calls hiltInternalInject early from being injected a second
    // time by onCreate.
    if (!injected) {
      injected = true;
      ((App_GeneratedInjector) generatedComponent()).injectApp(UnsafeCasts.<App>unsafeCast(this));
    }
  }
}
