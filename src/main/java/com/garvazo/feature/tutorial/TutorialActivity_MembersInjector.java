/*
 * Fills a TutorialActivity's fields from five Dagger providers: preferences, a TutorialAdapter
 * from the same package, the app config, a permission manager and an IpApi. The providers are kept
 * from construction and queried again on each injectMembers call, so calling it twice can hand the
 * activity a different adapter if that provider creates a new one each time. Preferences are set
 * through BindingActivity_MembersInjector.injectPrefs; the rest use static setters here that
 * assign fields directly.
 */
package com.garvazo.feature.tutorial;

import com.garvazo.base.BindingActivity_MembersInjector;
import com.garvazo.common.ConfigApp;
import com.garvazo.common.preferences.Preferences;
import com.garvazo.common.repository.api.IpApi;
import com.garvazo.domain.manager.PermissionManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TutorialActivity_MembersInjector implements MembersInjector<TutorialActivity> {
  private final Provider<Preferences> prefsProvider;

  private final Provider<TutorialAdapter> tutorialAdapterProvider;

  private final Provider<ConfigApp> configAppProvider;

  private final Provider<PermissionManager> permissionManagerProvider;

  private final Provider<IpApi> ipApiProvider;

  public TutorialActivity_MembersInjector(Provider<Preferences> prefsProvider,
      Provider<TutorialAdapter> tutorialAdapterProvider, Provider<ConfigApp> configAppProvider,
      Provider<PermissionManager> permissionManagerProvider, Provider<IpApi> ipApiProvider) {
    this.prefsProvider = prefsProvider;
    this.tutorialAdapterProvider = tutorialAdapterProvider;
    this.configAppProvider = configAppProvider;
    this.permissionManagerProvider = permissionManagerProvider;
    this.ipApiProvider = ipApiProvider;
  }

  /**
   * Static factory taking the same parameters in the same order as the constructor, returning the
   * interface type.
   */
  public static MembersInjector<TutorialActivity> create(Provider<Preferences> prefsProvider,
      Provider<TutorialAdapter> tutorialAdapterProvider, Provider<ConfigApp> configAppProvider,
      Provider<PermissionManager> permissionManagerProvider, Provider<IpApi> ipApiProvider) {
    return new TutorialActivity_MembersInjector(prefsProvider, tutorialAdapterProvider, configAppProvider, permissionManagerProvider, ipApiProvider);
  }

  @Override
  public void injectMembers(TutorialActivity instance) {
    BindingActivity_MembersInjector.injectPrefs(instance, prefsProvider.get());
    // The adapter is requested after preferences and before config; the order matters only if a
    // get() throws, which skips the assignments after it.
    injectTutorialAdapter(instance, tutorialAdapterProvider.get());
    injectConfigApp(instance, configAppProvider.get());
    injectPermissionManager(instance, permissionManagerProvider.get());
    injectIpApi(instance, ipApiProvider.get());
  }

  public static void injectTutorialAdapter(TutorialActivity instance,
      TutorialAdapter tutorialAdapter) {
    // Bare field write; the field must be non-private for this same-package class to reach it.
    instance.tutorialAdapter = tutorialAdapter;
  }

  public static void injectConfigApp(TutorialActivity instance, ConfigApp configApp) {
    instance.configApp = configApp;
  }

  public static void injectPermissionManager(TutorialActivity instance,
      PermissionManager permissionManager) {
    instance.permissionManager = permissionManager;
  }

  public static void injectIpApi(TutorialActivity instance, IpApi ipApi) {
    instance.ipApi = ipApi;
  }
}
