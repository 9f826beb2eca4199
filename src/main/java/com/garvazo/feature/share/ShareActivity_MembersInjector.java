/*
 * Fills a ShareActivity's preferences, permission manager and navigator fields from three Dagger
 * providers held since construction. Each injectMembers call pulls a value from every provider
 * again, so repeated calls reassign all three fields. Preferences go through
 * BindingActivity_MembersInjector.injectPrefs first; the other two use this class's static
 * setters, which write the fields directly and can be called on their own.
 */
package com.garvazo.feature.share;

import com.garvazo.base.BindingActivity_MembersInjector;
import com.garvazo.common.navigator.Navigator;
import com.garvazo.common.preferences.Preferences;
import com.garvazo.domain.manager.PermissionManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ShareActivity_MembersInjector implements MembersInjector<ShareActivity> {
  private final Provider<Preferences> prefsProvider;

  private final Provider<PermissionManager> permissionManagerProvider;

  private final Provider<Navigator> navigatorProvider;

  public ShareActivity_MembersInjector(Provider<Preferences> prefsProvider,
      Provider<PermissionManager> permissionManagerProvider,
      Provider<Navigator> navigatorProvider) {
    this.prefsProvider = prefsProvider;
    this.permissionManagerProvider = permissionManagerProvider;
    this.navigatorProvider = navigatorProvider;
  }

  /**
   * Same as the constructor, but returns the instance typed as MembersInjector so callers depend
   * only on the interface.
   */
  public static MembersInjector<ShareActivity> create(Provider<Preferences> prefsProvider,
      Provider<PermissionManager> permissionManagerProvider,
      Provider<Navigator> navigatorProvider) {
    return new ShareActivity_MembersInjector(prefsProvider, permissionManagerProvider, navigatorProvider);
  }

  @Override
  public void injectMembers(ShareActivity instance) {
    BindingActivity_MembersInjector.injectPrefs(instance, prefsProvider.get());
    injectPermissionManager(instance, permissionManagerProvider.get());
    injectNavigator(instance, navigatorProvider.get());
  }

  public static void injectPermissionManager(ShareActivity instance,
      PermissionManager permissionManager) {
    // Direct assignment with no null check.
    instance.permissionManager = permissionManager;
  }

  public static void injectNavigator(ShareActivity instance, Navigator navigator) {
    instance.navigator = navigator;
  }
}
