/*
 * Injects the messaging service through a service component before it starts. componentManager
 * builds a ServiceComponentManager under a lock on first use and keeps it. generatedComponent
 * returns that manager's component, and inject casts it to the service's injector interface. The
 * injected flag means onCreate or a subclass can call inject again with no effect.
 */
package com.garvazo.service;

import com.google.firebase.messaging.FirebaseMessagingService;

import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Base of FirebaseFCMService: injects it through a service component in onCreate, before the
 * messaging service's own start-up.
 */
public abstract class Hilt_FirebaseFCMService extends FirebaseMessagingService implements GeneratedComponentManagerHolder {
  /**
   * Volatile, so the lock-free read in componentManager never sees a partly built manager.
   */
  private volatile ServiceComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  @Override
  public void onCreate() {
    inject();
    super.onCreate();
  }

  @Override
  public final ServiceComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  protected ServiceComponentManager createComponentManager() {
    return new ServiceComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return this.componentManager().generatedComponent();
  }

  protected void inject() {
    if (!injected) {
      injected = true;
      ((FirebaseFCMService_GeneratedInjector) this.generatedComponent()).injectFirebaseFCMService(UnsafeCasts.<FirebaseFCMService>unsafeCast(this));
    }
  }
}
