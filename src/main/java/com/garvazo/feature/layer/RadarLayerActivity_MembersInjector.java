/*
 * Fills a RadarLayerActivity's injected fields through Dagger's MembersInjector contract. Six
 * providers are stored at construction. injectMembers then calls get once on each and writes the
 * results into the activity in a fixed order, starting with preferences via the shared
 * BindingActivity injector and ending with the reward ad manager. Every static setter assigns one
 * field directly and can be used alone, for example to place a test double into a single field.
 */
package com.garvazo.feature.layer;

import com.garvazo.RewardAdManager;
import com.garvazo.base.BindingActivity_MembersInjector;
import com.garvazo.common.ConfigApp;
import com.garvazo.common.navigator.Navigator;
import com.garvazo.common.observer.SubjectObserver;
import com.garvazo.common.preferences.Preferences;
import com.garvazo.feature.layer.adapter.RadarLayerAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RadarLayerActivity_MembersInjector implements MembersInjector<RadarLayerActivity> {
  private final Provider<Preferences> prefsProvider;

  private final Provider<RadarLayerAdapter> radarLayerAdapterProvider;

  private final Provider<Navigator> navigatorProvider;

  private final Provider<SubjectObserver> subjectProvider;

  private final Provider<ConfigApp> configAppProvider;

  private final Provider<RewardAdManager> rewardAdManagerProvider;

  /**
   * Stores the providers without calling them, so nothing is created until injectMembers runs.
   */
  public RadarLayerActivity_MembersInjector(Provider<Preferences> prefsProvider,
      Provider<RadarLayerAdapter> radarLayerAdapterProvider, Provider<Navigator> navigatorProvider,
      Provider<SubjectObserver> subjectProvider, Provider<ConfigApp> configAppProvider,
      Provider<RewardAdManager> rewardAdManagerProvider) {
    this.prefsProvider = prefsProvider;
    this.radarLayerAdapterProvider = radarLayerAdapterProvider;
    this.navigatorProvider = navigatorProvider;
    this.subjectProvider = subjectProvider;
    this.configAppProvider = configAppProvider;
    this.rewardAdManagerProvider = rewardAdManagerProvider;
  }

  /**
   * Static entry point that only wraps the six providers in a new injector; each call returns a
   * separate instance.
   */
  public static MembersInjector<RadarLayerActivity> create(Provider<Preferences> prefsProvider,
      Provider<RadarLayerAdapter> radarLayerAdapterProvider, Provider<Navigator> navigatorProvider,
      Provider<SubjectObserver> subjectProvider, Provider<ConfigApp> configAppProvider,
      Provider<RewardAdManager> rewardAdManagerProvider) {
    return new RadarLayerActivity_MembersInjector(prefsProvider, radarLayerAdapterProvider, navigatorProvider, subjectProvider, configAppProvider, rewardAdManagerProvider);
  }

  @Override
  public void injectMembers(RadarLayerActivity instance) {
    // Preferences go through the base-activity injector rather than a setter here, and the other
    // five fields are then set one by one. An exception from any provider leaves the later fields
    // unset.
    BindingActivity_MembersInjector.injectPrefs(instance, prefsProvider.get());
    injectRadarLayerAdapter(instance, radarLayerAdapterProvider.get());
    injectNavigator(instance, navigatorProvider.get());
    injectSubject(instance, subjectProvider.get());
    injectConfigApp(instance, configAppProvider.get());
    injectRewardAdManager(instance, rewardAdManagerProvider.get());
  }

  public static void injectRadarLayerAdapter(RadarLayerActivity instance,
      RadarLayerAdapter radarLayerAdapter) {
    instance.radarLayerAdapter = radarLayerAdapter;
  }

  public static void injectNavigator(RadarLayerActivity instance, Navigator navigator) {
    instance.navigator = navigator;
  }

  public static void injectSubject(RadarLayerActivity instance, SubjectObserver subject) {
    instance.subject = subject;
  }

  public static void injectConfigApp(RadarLayerActivity instance, ConfigApp configApp) {
    instance.configApp = configApp;
  }

  /**
   * Assigns the field as given; a null argument is stored as null.
   */
  public static void injectRewardAdManager(RadarLayerActivity instance,
      RewardAdManager rewardAdManager) {
    instance.rewardAdManager = rewardAdManager;
  }
}
