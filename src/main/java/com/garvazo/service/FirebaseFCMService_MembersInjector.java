/*
 * Sets a FirebaseFCMService's dependencies after construction. injectMembers resolves each
 * dependency from its provider at call time and writes it into the service, the notification
 * manager first and then the preferences. The static inject methods can also be called on their
 * own with values already resolved. Each InjectedFieldSignature names the field that its method
 * writes.
 */
package com.garvazo.service;

import com.garvazo.common.preferences.Preferences;
import com.garvazo.domain.manager.NotificationManager;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

/**
 * Fills FirebaseFCMService's two injected fields by direct writes, so both must stay non-private.
 */
public final class FirebaseFCMService_MembersInjector implements MembersInjector<FirebaseFCMService> {
  private final Provider<NotificationManager> notificationManagerProvider;

  private final Provider<Preferences> prefsProvider;

  public FirebaseFCMService_MembersInjector(
      Provider<NotificationManager> notificationManagerProvider,
      Provider<Preferences> prefsProvider) {
    this.notificationManagerProvider = notificationManagerProvider;
    this.prefsProvider = prefsProvider;
  }

  public static MembersInjector<FirebaseFCMService> create(
      Provider<NotificationManager> notificationManagerProvider,
      Provider<Preferences> prefsProvider) {
    return new FirebaseFCMService_MembersInjector(notificationManagerProvider, prefsProvider);
  }

  @Override
  public void injectMembers(FirebaseFCMService instance) {
    // A fresh get on every call, so any sharing of instances comes from the providers and not from
    // this injector.
    injectNotificationManager(instance, notificationManagerProvider.get());
    injectPrefs(instance, prefsProvider.get());
  }

  @InjectedFieldSignature("com.garvazo.service.FirebaseFCMService.notificationManager")
  public static void injectNotificationManager(FirebaseFCMService instance,
      NotificationManager notificationManager) {
    // A plain field write, so the field must be assignable from this package.
    instance.notificationManager = notificationManager;
  }

  @InjectedFieldSignature("com.garvazo.service.FirebaseFCMService.prefs")
  public static void injectPrefs(FirebaseFCMService instance, Preferences prefs) {
    instance.prefs = prefs;
  }
}
