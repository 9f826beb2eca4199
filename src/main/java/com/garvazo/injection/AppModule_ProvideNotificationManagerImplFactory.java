/*
 * Exposes a NotificationManager by taking a NotificationManagerImpl from its provider and passing
 * it through the module's provideNotificationManagerImpl method. Callers that ask for the
 * NotificationManager type receive whatever object the module returns for that implementation.
 */
package com.garvazo.injection;

import com.garvazo.data.manager.NotificationManagerImpl;
import com.garvazo.domain.manager.NotificationManager;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideNotificationManagerImplFactory implements Provider<NotificationManager> {
  private final AppModule module;

  private final Provider<NotificationManagerImpl> managerProvider;

  public AppModule_ProvideNotificationManagerImplFactory(AppModule module,
      Provider<NotificationManagerImpl> managerProvider) {
    this.module = module;
    this.managerProvider = managerProvider;
  }

  @Override
  public NotificationManager get() {
    // The implementation is requested anew each call, and the module method then runs on it.
    return provideNotificationManagerImpl(module, managerProvider.get());
  }

  public static AppModule_ProvideNotificationManagerImplFactory create(AppModule module,
      Provider<NotificationManagerImpl> managerProvider) {
    return new AppModule_ProvideNotificationManagerImplFactory(module, managerProvider);
  }

  public static NotificationManager provideNotificationManagerImpl(AppModule instance,
      NotificationManagerImpl manager) {
    // The declared return type is NotificationManager, so only that type's members are visible to
    // whoever injects this. A null return throws a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideNotificationManagerImpl(manager));
  }
}
