/*
 * Fills the seven dependency fields of a SplashActivity, including a FavoriteDao, an IpApi and two
 * ad managers, from Dagger providers captured at construction. injectMembers asks each provider
 * for a value on every call and assigns them in a fixed order: preferences through
 * BindingActivity_MembersInjector.injectPrefs, then the six fields handled here through the static
 * setters. Because each get() may construct its object on the spot, a provider that throws stops
 * injection partway, leaving the later fields unassigned.
 */
package com.garvazo.feature.splash;

import com.garvazo.NativeAdManager;
import com.garvazo.OpenAdManager;
import com.garvazo.base.BindingActivity_MembersInjector;
import com.garvazo.common.ConfigApp;
import com.garvazo.common.preferences.Preferences;
import com.garvazo.common.repository.api.IpApi;
import com.garvazo.data.db.dao.favorite.FavoriteDao;
import com.garvazo.domain.manager.PermissionManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SplashActivity_MembersInjector implements MembersInjector<SplashActivity> {
  private final Provider<Preferences> prefsProvider;

  private final Provider<FavoriteDao> favoriteDaoProvider;

  private final Provider<PermissionManager> permissionManagerProvider;

  private final Provider<IpApi> ipApiProvider;

  private final Provider<ConfigApp> configAppProvider;

  private final Provider<OpenAdManager> openAdManagerProvider;

  private final Provider<NativeAdManager> nativeAdManagerProvider;

  /**
   * Stores the providers without null checks, so a null provider surfaces only when injectMembers
   * calls get() on it.
   */
  public SplashActivity_MembersInjector(Provider<Preferences> prefsProvider,
      Provider<FavoriteDao> favoriteDaoProvider,
      Provider<PermissionManager> permissionManagerProvider, Provider<IpApi> ipApiProvider,
      Provider<ConfigApp> configAppProvider, Provider<OpenAdManager> openAdManagerProvider,
      Provider<NativeAdManager> nativeAdManagerProvider) {
    this.prefsProvider = prefsProvider;
    this.favoriteDaoProvider = favoriteDaoProvider;
    this.permissionManagerProvider = permissionManagerProvider;
    this.ipApiProvider = ipApiProvider;
    this.configAppProvider = configAppProvider;
    this.openAdManagerProvider = openAdManagerProvider;
    this.nativeAdManagerProvider = nativeAdManagerProvider;
  }

  public static MembersInjector<SplashActivity> create(Provider<Preferences> prefsProvider,
      Provider<FavoriteDao> favoriteDaoProvider,
      Provider<PermissionManager> permissionManagerProvider, Provider<IpApi> ipApiProvider,
      Provider<ConfigApp> configAppProvider, Provider<OpenAdManager> openAdManagerProvider,
      Provider<NativeAdManager> nativeAdManagerProvider) {
    return new SplashActivity_MembersInjector(prefsProvider, favoriteDaoProvider, permissionManagerProvider, ipApiProvider, configAppProvider, openAdManagerProvider, nativeAdManagerProvider);
  }

  @Override
  public void injectMembers(SplashActivity instance) {
    // Preferences are injected first; if a later provider throws, the instance keeps its
    // preferences while the remaining fields stay at their defaults.
    BindingActivity_MembersInjector.injectPrefs(instance, prefsProvider.get());
    injectFavoriteDao(instance, favoriteDaoProvider.get());
    injectPermissionManager(instance, permissionManagerProvider.get());
    injectIpApi(instance, ipApiProvider.get());
    injectConfigApp(instance, configAppProvider.get());
    injectOpenAdManager(instance, openAdManagerProvider.get());
    injectNativeAdManager(instance, nativeAdManagerProvider.get());
  }

  /**
   * Each static setter below is a bare field write, usable apart from injectMembers to set one
   * dependency alone.
   */
  public static void injectFavoriteDao(SplashActivity instance, FavoriteDao favoriteDao) {
    instance.favoriteDao = favoriteDao;
  }

  public static void injectPermissionManager(SplashActivity instance,
      PermissionManager permissionManager) {
    instance.permissionManager = permissionManager;
  }

  public static void injectIpApi(SplashActivity instance, IpApi ipApi) {
    instance.ipApi = ipApi;
  }

  public static void injectConfigApp(SplashActivity instance, ConfigApp configApp) {
    instance.configApp = configApp;
  }

  public static void injectOpenAdManager(SplashActivity instance, OpenAdManager openAdManager) {
    instance.openAdManager = openAdManager;
  }

  public static void injectNativeAdManager(SplashActivity instance,
      NativeAdManager nativeAdManager) {
    instance.nativeAdManager = nativeAdManager;
  }
}
