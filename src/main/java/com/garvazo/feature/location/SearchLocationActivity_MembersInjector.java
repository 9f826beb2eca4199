/*
 * Fills a SearchLocationActivity's injected fields through Dagger's MembersInjector contract. Nine
 * providers are stored at construction and only queried inside injectMembers: preferences, the two
 * search adapters, the location DAO, the observer subject, permission handling, the weather and IP
 * API clients, and the config. injectMembers asks each provider once per call and writes the
 * values in declared order. Preferences go through the shared BindingActivity injector and the
 * rest through this class's static setters. Each setter assigns one field directly, so it can also
 * fill a single dependency on its own.
 */
package com.garvazo.feature.location;

import com.garvazo.base.BindingActivity_MembersInjector;
import com.garvazo.common.ConfigApp;
import com.garvazo.common.observer.SubjectObserver;
import com.garvazo.common.preferences.Preferences;
import com.garvazo.common.repository.api.IpApi;
import com.garvazo.common.repository.api.WeatherApiService;
import com.garvazo.data.db.dao.location.LocationDao;
import com.garvazo.domain.manager.PermissionManager;
import com.garvazo.feature.location.adapter.HistorySearchAdapter;
import com.garvazo.feature.location.adapter.SuggestSearchAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchLocationActivity_MembersInjector implements MembersInjector<SearchLocationActivity> {
  private final Provider<Preferences> prefsProvider;

  private final Provider<SuggestSearchAdapter> suggestSearchAdapterProvider;

  /**
   * The field and its setter keep the historySear spelling, matching the activity field written in
   * injectHistorySearAdapter.
   */
  private final Provider<HistorySearchAdapter> historySearAdapterProvider;

  private final Provider<LocationDao> locationDaoProvider;

  private final Provider<SubjectObserver> subjectProvider;

  private final Provider<PermissionManager> permissionManagerProvider;

  private final Provider<WeatherApiService> apiServiceProvider;

  private final Provider<ConfigApp> configAppProvider;

  private final Provider<IpApi> ipApiProvider;

  /**
   * Only stores the nine providers; no provider is called until injectMembers runs, so building
   * this injector creates no dependencies.
   */
  public SearchLocationActivity_MembersInjector(Provider<Preferences> prefsProvider,
      Provider<SuggestSearchAdapter> suggestSearchAdapterProvider,
      Provider<HistorySearchAdapter> historySearAdapterProvider,
      Provider<LocationDao> locationDaoProvider, Provider<SubjectObserver> subjectProvider,
      Provider<PermissionManager> permissionManagerProvider,
      Provider<WeatherApiService> apiServiceProvider, Provider<ConfigApp> configAppProvider,
      Provider<IpApi> ipApiProvider) {
    this.prefsProvider = prefsProvider;
    this.suggestSearchAdapterProvider = suggestSearchAdapterProvider;
    this.historySearAdapterProvider = historySearAdapterProvider;
    this.locationDaoProvider = locationDaoProvider;
    this.subjectProvider = subjectProvider;
    this.permissionManagerProvider = permissionManagerProvider;
    this.apiServiceProvider = apiServiceProvider;
    this.configAppProvider = configAppProvider;
    this.ipApiProvider = ipApiProvider;
  }

  /**
   * Static factory that wraps the providers in a new injector on each call, passing them on in the
   * same order.
   */
  public static MembersInjector<SearchLocationActivity> create(
      Provider<Preferences> prefsProvider,
      Provider<SuggestSearchAdapter> suggestSearchAdapterProvider,
      Provider<HistorySearchAdapter> historySearAdapterProvider,
      Provider<LocationDao> locationDaoProvider, Provider<SubjectObserver> subjectProvider,
      Provider<PermissionManager> permissionManagerProvider,
      Provider<WeatherApiService> apiServiceProvider, Provider<ConfigApp> configAppProvider,
      Provider<IpApi> ipApiProvider) {
    return new SearchLocationActivity_MembersInjector(prefsProvider, suggestSearchAdapterProvider, historySearAdapterProvider, locationDaoProvider, subjectProvider, permissionManagerProvider, apiServiceProvider, configAppProvider, ipApiProvider);
  }

  @Override
  public void injectMembers(SearchLocationActivity instance) {
    // Preferences come first, through the base-activity injector. If any later provider throws,
    // the fields after it in this sequence stay unset while the earlier ones are already written.
    BindingActivity_MembersInjector.injectPrefs(instance, prefsProvider.get());
    injectSuggestSearchAdapter(instance, suggestSearchAdapterProvider.get());
    injectHistorySearAdapter(instance, historySearAdapterProvider.get());
    injectLocationDao(instance, locationDaoProvider.get());
    injectSubject(instance, subjectProvider.get());
    injectPermissionManager(instance, permissionManagerProvider.get());
    // The weather API client and the IP API client come from separate providers and land in
    // separate fields, apiService and ipApi.
    injectApiService(instance, apiServiceProvider.get());
    injectConfigApp(instance, configAppProvider.get());
    injectIpApi(instance, ipApiProvider.get());
  }

  public static void injectSuggestSearchAdapter(SearchLocationActivity instance,
      SuggestSearchAdapter suggestSearchAdapter) {
    instance.suggestSearchAdapter = suggestSearchAdapter;
  }

  public static void injectHistorySearAdapter(SearchLocationActivity instance,
      HistorySearchAdapter historySearAdapter) {
    instance.historySearAdapter = historySearAdapter;
  }

  public static void injectLocationDao(SearchLocationActivity instance, LocationDao locationDao) {
    instance.locationDao = locationDao;
  }

  public static void injectSubject(SearchLocationActivity instance, SubjectObserver subject) {
    instance.subject = subject;
  }

  public static void injectPermissionManager(SearchLocationActivity instance,
      PermissionManager permissionManager) {
    instance.permissionManager = permissionManager;
  }

  public static void injectApiService(SearchLocationActivity instance,
      WeatherApiService apiService) {
    instance.apiService = apiService;
  }

  public static void injectConfigApp(SearchLocationActivity instance, ConfigApp configApp) {
    instance.configApp = configApp;
  }

  /**
   * Like every setter here, assigns the value as given with no null check, replacing any earlier
   * value.
   */
  public static void injectIpApi(SearchLocationActivity instance, IpApi ipApi) {
    instance.ipApi = ipApi;
  }
}
