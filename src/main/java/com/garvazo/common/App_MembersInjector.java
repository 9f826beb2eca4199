/*
 * Fills the four injectable fields of an App object that already exists: billing manager,
 * preferences, open-ad manager and app config. injectMembers takes one value from each provider
 * and passes it to the matching static setter, and each setter assigns a field of App directly.
 * This means the class must stay in App's package, and the setters can also be called on their own
 * to set a single field.
 */
package com.garvazo.common;

import com.garvazo.OpenAdManager;
import com.garvazo.common.preferences.Preferences;
import com.garvazo.domain.manager.BillingManager;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * The four providers are held for the injector's whole life and are asked for values again on
 * every injectMembers call.
 */
public final class App_MembersInjector implements MembersInjector<App> {
  private final Provider<BillingManager> billingManagerProvider;

  private final Provider<Preferences> prefsProvider;

  private final Provider<OpenAdManager> openAdManagerProvider;

  private final Provider<ConfigApp> configAppProvider;

  public App_MembersInjector(Provider<BillingManager> billingManagerProvider,
      Provider<Preferences> prefsProvider, Provider<OpenAdManager> openAdManagerProvider,
      Provider<ConfigApp> configAppProvider) {
    this.billingManagerProvider = billingManagerProvider;
    this.prefsProvider = prefsProvider;
    this.openAdManagerProvider = openAdManagerProvider;
    this.configAppProvider = configAppProvider;
  }

  public static MembersInjector<App> create(Provider<BillingManager> billingManagerProvider,
      Provider<Preferences> prefsProvider, Provider<OpenAdManager> openAdManagerProvider,
      Provider<ConfigApp> configAppProvider) {
    return new App_MembersInjector(billingManagerProvider, prefsProvider, openAdManagerProvider, configAppProvider);
  }

  /**
   * Fields are set in a fixed order: billing manager, preferences, open-ad manager, config. Any of
   * them is read as soon as its provider's get is called, so a provider whose creation needs
   * another of these fields cannot rely on this order.
   */
  @Override
  public void injectMembers(App instance) {
    injectBillingManager(instance, billingManagerProvider.get());
    injectPrefs(instance, prefsProvider.get());
    injectOpenAdManager(instance, openAdManagerProvider.get());
    injectConfigApp(instance, configAppProvider.get());
  }

  /**
   * Each setter overwrites its field with whatever value it receives, including null, without
   * checking it.
   */
  public static void injectBillingManager(App instance, BillingManager billingManager) {
    instance.billingManager = billingManager;
  }

  public static void injectPrefs(App instance, Preferences prefs) {
    instance.prefs = prefs;
  }

  public static void injectOpenAdManager(App instance, OpenAdManager openAdManager) {
    instance.openAdManager = openAdManager;
  }

  public static void injectConfigApp(App instance, ConfigApp configApp) {
    instance.configApp = configApp;
  }
}
