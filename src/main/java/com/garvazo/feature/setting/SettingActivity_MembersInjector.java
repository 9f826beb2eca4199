/*
 * Fills the dependency fields of a SettingActivity from four Dagger providers. The providers are
 * captured once, through the constructor or create, and each injectMembers call asks every
 * provider for a value at that moment, so whether instances are shared depends on each provider's
 * own scoping. Preferences are set by delegating to BindingActivity_MembersInjector.injectPrefs,
 * before the three fields this class assigns itself. The static inject methods only write a field,
 * so they can be called on their own.
 */
package com.garvazo.feature.setting;

import com.garvazo.base.BindingActivity_MembersInjector;
import com.garvazo.common.ConfigApp;
import com.garvazo.common.navigator.Navigator;
import com.garvazo.common.preferences.Preferences;
import com.garvazo.domain.manager.PermissionManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SettingActivity_MembersInjector implements MembersInjector<SettingActivity> {
  private final Provider<Preferences> prefsProvider;

  private final Provider<PermissionManager> permissionManagerProvider;

  private final Provider<Navigator> navigatorProvider;

  private final Provider<ConfigApp> configAppProvider;

  public SettingActivity_MembersInjector(Provider<Preferences> prefsProvider,
      Provider<PermissionManager> permissionManagerProvider,
      Provider<Navigator> navigatorProvider, Provider<ConfigApp> configAppProvider) {
    this.prefsProvider = prefsProvider;
    this.permissionManagerProvider = permissionManagerProvider;
    this.navigatorProvider = navigatorProvider;
    this.configAppProvider = configAppProvider;
  }

  public static MembersInjector<SettingActivity> create(Provider<Preferences> prefsProvider,
      Provider<PermissionManager> permissionManagerProvider,
      Provider<Navigator> navigatorProvider, Provider<ConfigApp> configAppProvider) {
    return new SettingActivity_MembersInjector(prefsProvider, permissionManagerProvider, navigatorProvider, configAppProvider);
  }

  @Override
  public void injectMembers(SettingActivity instance) {
    // Each get() may build its object on the spot; if one throws, the fields after it in this
    // sequence stay unassigned.
    BindingActivity_MembersInjector.injectPrefs(instance, prefsProvider.get());
    injectPermissionManager(instance, permissionManagerProvider.get());
    injectNavigator(instance, navigatorProvider.get());
    injectConfigApp(instance, configAppProvider.get());
  }

  public static void injectPermissionManager(SettingActivity instance,
      PermissionManager permissionManager) {
    // Plain field write with no null check, so the field must be visible to this same-package
    // class.
    instance.permissionManager = permissionManager;
  }

  public static void injectNavigator(SettingActivity instance, Navigator navigator) {
    instance.navigator = navigator;
  }

  public static void injectConfigApp(SettingActivity instance, ConfigApp configApp) {
    instance.configApp = configApp;
  }
}
