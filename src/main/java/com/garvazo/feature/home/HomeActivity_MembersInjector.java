/*
 * Fills the injectable fields of a HomeActivity from eleven providers. They cover preferences,
 * three adapters, navigation, an observer subject, permission and notification managers, app
 * configuration, ad management and a back sheet. The constructor, or create, stores the providers.
 * injectMembers calls get on each in turn and hands the value to a matching static setter that
 * assigns the activity field directly. Preferences is the exception: it is routed through
 * BindingActivity_MembersInjector.injectPrefs and written before every other field.
 */
package com.garvazo.feature.home;

import com.garvazo.NativeAdManager;
import com.garvazo.SheetBackMain;
import com.garvazo.base.BindingActivity_MembersInjector;
import com.garvazo.common.ConfigApp;
import com.garvazo.common.navigator.Navigator;
import com.garvazo.common.observer.SubjectObserver;
import com.garvazo.common.preferences.Preferences;
import com.garvazo.domain.manager.NotificationManager;
import com.garvazo.domain.manager.PermissionManager;
import com.garvazo.feature.home.adapter.HomeDetailAdapter;
import com.garvazo.feature.home.adapter.HomeForeCastAdapter;
import com.garvazo.feature.home.adapter.HomePerDayAdapter;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class HomeActivity_MembersInjector implements MembersInjector<HomeActivity> {
  /**
   * Each provider is queried once per injectMembers call; whether repeated calls return the same
   * object depends on the provider's binding.
   */
  private final Provider<Preferences> prefsProvider;

  private final Provider<HomePerDayAdapter> homePerDayAdapterProvider;

  private final Provider<HomeForeCastAdapter> homeForecastAdapterProvider;

  private final Provider<HomeDetailAdapter> homeDetailAdapterProvider;

  private final Provider<Navigator> navigatorProvider;

  private final Provider<SubjectObserver> subjectProvider;

  private final Provider<PermissionManager> permissionManagerProvider;

  private final Provider<NotificationManager> notificationManagerProvider;

  private final Provider<ConfigApp> configAppProvider;

  private final Provider<NativeAdManager> nativeAdManagerProvider;

  private final Provider<SheetBackMain> sheetBackMainProvider;

  /**
   * Every provider has a distinct type parameter, so passing them in the wrong order fails to
   * compile rather than wiring the wrong field.
   */
  public HomeActivity_MembersInjector(Provider<Preferences> prefsProvider,
      Provider<HomePerDayAdapter> homePerDayAdapterProvider,
      Provider<HomeForeCastAdapter> homeForecastAdapterProvider,
      Provider<HomeDetailAdapter> homeDetailAdapterProvider,
      Provider<Navigator> navigatorProvider, Provider<SubjectObserver> subjectProvider,
      Provider<PermissionManager> permissionManagerProvider,
      Provider<NotificationManager> notificationManagerProvider,
      Provider<ConfigApp> configAppProvider, Provider<NativeAdManager> nativeAdManagerProvider,
      Provider<SheetBackMain> sheetBackMainProvider) {
    this.prefsProvider = prefsProvider;
    this.homePerDayAdapterProvider = homePerDayAdapterProvider;
    this.homeForecastAdapterProvider = homeForecastAdapterProvider;
    this.homeDetailAdapterProvider = homeDetailAdapterProvider;
    this.navigatorProvider = navigatorProvider;
    this.subjectProvider = subjectProvider;
    this.permissionManagerProvider = permissionManagerProvider;
    this.notificationManagerProvider = notificationManagerProvider;
    this.configAppProvider = configAppProvider;
    this.nativeAdManagerProvider = nativeAdManagerProvider;
    this.sheetBackMainProvider = sheetBackMainProvider;
  }

  /**
   * Static factory equal to the constructor, typed as MembersInjector for callers.
   */
  public static MembersInjector<HomeActivity> create(Provider<Preferences> prefsProvider,
      Provider<HomePerDayAdapter> homePerDayAdapterProvider,
      Provider<HomeForeCastAdapter> homeForecastAdapterProvider,
      Provider<HomeDetailAdapter> homeDetailAdapterProvider,
      Provider<Navigator> navigatorProvider, Provider<SubjectObserver> subjectProvider,
      Provider<PermissionManager> permissionManagerProvider,
      Provider<NotificationManager> notificationManagerProvider,
      Provider<ConfigApp> configAppProvider, Provider<NativeAdManager> nativeAdManagerProvider,
      Provider<SheetBackMain> sheetBackMainProvider) {
    return new HomeActivity_MembersInjector(prefsProvider, homePerDayAdapterProvider, homeForecastAdapterProvider, homeDetailAdapterProvider, navigatorProvider, subjectProvider, permissionManagerProvider, notificationManagerProvider, configAppProvider, nativeAdManagerProvider, sheetBackMainProvider);
  }

  @Override
  public void injectMembers(HomeActivity instance) {
    // Prefs goes through the shared BindingActivity injector before any HomeActivity-specific
    // field.
    BindingActivity_MembersInjector.injectPrefs(instance, prefsProvider.get());
    // Fields are filled one at a time, and each get runs just before its assignment. If a provider
    // throws, the fields before it are already written while the later ones, up to sheetBackMain,
    // stay unset.
    injectHomePerDayAdapter(instance, homePerDayAdapterProvider.get());
    injectHomeForecastAdapter(instance, homeForecastAdapterProvider.get());
    injectHomeDetailAdapter(instance, homeDetailAdapterProvider.get());
    injectNavigator(instance, navigatorProvider.get());
    injectSubject(instance, subjectProvider.get());
    injectPermissionManager(instance, permissionManagerProvider.get());
    injectNotificationManager(instance, notificationManagerProvider.get());
    injectConfigApp(instance, configAppProvider.get());
    injectNativeAdManager(instance, nativeAdManagerProvider.get());
    injectSheetBackMain(instance, sheetBackMainProvider.get());
  }

  /**
   * Public and static so a single field can be set without a provider. The annotation names the
   * exact target field. The field must be at least package-visible in HomeActivity, because it is
   * assigned directly.
   */
  @InjectedFieldSignature("com.garvazo.feature.home.HomeActivity.homePerDayAdapter")
  public static void injectHomePerDayAdapter(HomeActivity instance,
      HomePerDayAdapter homePerDayAdapter) {
    instance.homePerDayAdapter = homePerDayAdapter;
  }

  /**
   * The parameter type is spelled HomeForeCastAdapter while the field is homeForecastAdapter; the
   * signature string follows the field name, not the type.
   */
  @InjectedFieldSignature("com.garvazo.feature.home.HomeActivity.homeForecastAdapter")
  public static void injectHomeForecastAdapter(HomeActivity instance,
      HomeForeCastAdapter homeForecastAdapter) {
    instance.homeForecastAdapter = homeForecastAdapter;
  }

  @InjectedFieldSignature("com.garvazo.feature.home.HomeActivity.homeDetailAdapter")
  public static void injectHomeDetailAdapter(HomeActivity instance,
      HomeDetailAdapter homeDetailAdapter) {
    instance.homeDetailAdapter = homeDetailAdapter;
  }

  /**
   * Sets HomeActivity's own navigator field; DetailActivity_MembersInjector has a separate method
   * with the same name for its activity.
   */
  @InjectedFieldSignature("com.garvazo.feature.home.HomeActivity.navigator")
  public static void injectNavigator(HomeActivity instance, Navigator navigator) {
    instance.navigator = navigator;
  }

  /**
   * The field named subject receives the SubjectObserver instance.
   */
  @InjectedFieldSignature("com.garvazo.feature.home.HomeActivity.subject")
  public static void injectSubject(HomeActivity instance, SubjectObserver subject) {
    instance.subject = subject;
  }

  /**
   * Stores the domain PermissionManager; no permission is requested here, the value is only
   * assigned.
   */
  @InjectedFieldSignature("com.garvazo.feature.home.HomeActivity.permissionManager")
  public static void injectPermissionManager(HomeActivity instance,
      PermissionManager permissionManager) {
    instance.permissionManager = permissionManager;
  }

  /**
   * The type is the imported com.garvazo.domain.manager.NotificationManager, not Android's system
   * NotificationManager.
   */
  @InjectedFieldSignature("com.garvazo.feature.home.HomeActivity.notificationManager")
  public static void injectNotificationManager(HomeActivity instance,
      NotificationManager notificationManager) {
    instance.notificationManager = notificationManager;
  }

  /**
   * Stores the ConfigApp instance; nothing here reads or changes its settings.
   */
  @InjectedFieldSignature("com.garvazo.feature.home.HomeActivity.configApp")
  public static void injectConfigApp(HomeActivity instance, ConfigApp configApp) {
    instance.configApp = configApp;
  }

  /**
   * nativeAdManager and sheetBackMain are the last two fields set, so code in HomeActivity that
   * reads them must run only after injectMembers returns.
   */
  @InjectedFieldSignature("com.garvazo.feature.home.HomeActivity.nativeAdManager")
  public static void injectNativeAdManager(HomeActivity instance, NativeAdManager nativeAdManager) {
    instance.nativeAdManager = nativeAdManager;
  }

  /**
   * Final assignment, so a non-null sheetBackMain means every earlier provider in injectMembers
   * returned without throwing.
   */
  @InjectedFieldSignature("com.garvazo.feature.home.HomeActivity.sheetBackMain")
  public static void injectSheetBackMain(HomeActivity instance, SheetBackMain sheetBackMain) {
    instance.sheetBackMain = sheetBackMain;
  }
}
