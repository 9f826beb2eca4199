/*
 * Builds the app's dependency graph with Dagger and Hilt. build creates SingletonCImpl, whose
 * initialize wraps each shared object in a lazy single-instance provider. Hilt then asks that
 * component for retained, activity, fragment, view, view-model and service components, and each of
 * these keeps a reference back to the singleton to pull shared objects from it. Activity and
 * service components fill fields through the MembersInjector classes, and the view-model component
 * maps string keys to providers that construct HomeViewModel or CountriesViewModel. No object is
 * built until its provider's first get().
 */
package com.garvazo.common;

import android.app.Activity;
import android.app.Service;
import android.content.Context;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import com.garvazo.NativeAdManager;
import com.garvazo.OpenAdManager;
import com.garvazo.RewardAdManager;
import com.garvazo.SheetBackMain_Factory;
import com.garvazo.base.BindingActivity_MembersInjector;
import com.garvazo.common.navigator.Navigator;
import com.garvazo.common.observer.SubjectObserver;
import com.garvazo.common.preferences.Preferences;
import com.garvazo.common.repository.api.FireApiService;
import com.garvazo.common.repository.api.IpApi;
import com.garvazo.common.repository.api.WeatherApiService;
import com.garvazo.data.db.AppDatabase;
import com.garvazo.data.db.FavoriteDatabase;
import com.garvazo.data.db.dao.favorite.FavoriteDao;
import com.garvazo.data.db.dao.location.LocationDao;
import com.garvazo.data.manager.BillingManagerImpl;
import com.garvazo.data.manager.NotificationManagerImpl;
import com.garvazo.data.manager.PermissionManagerImpl;
import com.garvazo.domain.manager.BillingManager;
import com.garvazo.domain.manager.NotificationManager;
import com.garvazo.domain.manager.PermissionManager;
import com.garvazo.feature.detail.DetailActivity;
import com.garvazo.feature.detail.DetailActivity_MembersInjector;
import com.garvazo.feature.detail.adapter.AboutDetailAdapter;
import com.garvazo.feature.detail.adapter.DayDetailAdapter;
import com.garvazo.feature.home.HomeActivity;
import com.garvazo.feature.home.HomeActivity_MembersInjector;
import com.garvazo.feature.home.adapter.HomeDetailAdapter;
import com.garvazo.feature.home.adapter.HomeForeCastAdapter;
import com.garvazo.feature.home.adapter.HomePerDayAdapter;
import com.garvazo.feature.home.viewModel.HomeViewModel;
import com.garvazo.feature.home.viewModel.HomeViewModel_HiltModules$KeyModule;
import com.garvazo.feature.iap.IapActivity;
import com.garvazo.feature.language.LanguageActivity;
import com.garvazo.feature.language.LanguageActivity_MembersInjector;
import com.garvazo.feature.language.adapter.LanguageAdapter;
import com.garvazo.feature.layer.RadarLayerActivity;
import com.garvazo.feature.layer.RadarLayerActivity_MembersInjector;
import com.garvazo.feature.layer.adapter.RadarLayerAdapter;
import com.garvazo.feature.location.SearchLocationActivity;
import com.garvazo.feature.location.SearchLocationActivity_MembersInjector;
import com.garvazo.feature.location.adapter.HistorySearchAdapter;
import com.garvazo.feature.location.adapter.SuggestSearchAdapter;
import com.garvazo.feature.setting.SettingActivity;
import com.garvazo.feature.setting.SettingActivity_MembersInjector;
import com.garvazo.feature.share.ShareActivity;
import com.garvazo.feature.share.ShareActivity_MembersInjector;
import com.garvazo.feature.splash.CountriesViewModel;
import com.garvazo.feature.splash.CountriesViewModel_HiltModules_KeyModule_ProvideFactory;
import com.garvazo.feature.splash.SplashActivity;
import com.garvazo.feature.splash.SplashActivity_MembersInjector;
import com.garvazo.feature.tutorial.TutorialActivity;
import com.garvazo.feature.tutorial.TutorialActivity_MembersInjector;
import com.garvazo.feature.tutorial.TutorialAdapter;
import com.garvazo.injection.AppModule;
import com.garvazo.injection.AppModule_CreateLoggingInterceptorFactory;
import com.garvazo.injection.AppModule_CreateNetworkInterceptorFactory;
import com.garvazo.injection.AppModule_ProvideAppDatabaseFactory;
import com.garvazo.injection.AppModule_ProvideBillingManagerFactory;
import com.garvazo.injection.AppModule_ProvideContextFactory;
import com.garvazo.injection.AppModule_ProvideFavoriteDaoFactory;
import com.garvazo.injection.AppModule_ProvideFavoriteDatabaseFactory;
import com.garvazo.injection.AppModule_ProvideFireApiServiceFactory;
import com.garvazo.injection.AppModule_ProvideIpApiFactory;
import com.garvazo.injection.AppModule_ProvideNavigatorFactory;
import com.garvazo.injection.AppModule_ProvideLocationDaoFactory;
import com.garvazo.injection.AppModule_ProvideNotificationManagerImplFactory;
import com.garvazo.injection.AppModule_ProvidePermissionManagerImplFactory;
import com.garvazo.injection.AppModule_ProvideRxSharedPreferencesFactory;
import com.garvazo.injection.AppModule_ProvideSharedPreferencesFactory;
import com.garvazo.injection.AppModule_ProvideWeatherApiServiceFactory;
import com.garvazo.injection.AppModule_ProvidesOkHttpClientFactory;
import com.garvazo.service.FirebaseFCMService;
import com.garvazo.service.FirebaseFCMService_MembersInjector;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.internal.DoubleCheck;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;
import dagger.internal.SetBuilder;

import java.util.Collections;
import java.util.Map;
import java.util.Set;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

/**
 * The component tree: one SingletonCImpl per App, with retained, activity, view-model, fragment,
 * view and service components built from it. Shared state (prefs, config, observer, ad managers,
 * databases, API services, billing, notifications) lives in single-instance providers of the
 * singleton component; adapters, DAOs, navigator, permission and reward managers are made anew for
 * each injection.
 */
public final class DaggerApp_HiltComponents_SingletonC {
  /**
   * No instances are made; the graph is reached only through builder().
   */
  private DaggerApp_HiltComponents_SingletonC() {
  }

  /**
   * Each call returns an independent Builder, and each build() makes a separate graph with its own
   * set of singletons.
   */
  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    /**
     * Required: build throws if it was never set, even though the built graph does not keep it.
     */
    private ApplicationContextModule applicationContextModule;

    /**
     * Optional: build makes a default AppModule when none was supplied.
     */
    private AppModule appModule;

    private Builder() {
    }

    public Builder applicationContextModule(ApplicationContextModule applicationContextModule) {
      // checkNotNull throws NullPointerException on a null module instead of storing it.
      this.applicationContextModule = Preconditions.checkNotNull(applicationContextModule);
      return this;
    }

    public Builder appModule(AppModule appModule) {
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }

    public App_HiltComponents$SingletonC build() {
      Preconditions.checkBuilderRequirement(applicationContextModule, ApplicationContextModule.class);
      if (appModule == null) {
        this.appModule = new AppModule();
      }
      // SingletonCImpl receives both modules but keeps only appModule, so every Context in the
      // graph comes from AppModule.
      return new SingletonCImpl(applicationContextModule, appModule);
    }
  }

  /**
   * The retained component takes no inputs of its own, so this builder carries only the singleton.
   */
  private static final class ActivityRetainedCBuilder implements App_HiltComponents$ActivityRetainedC.Builder {
    private final SingletonCImpl singletonCImpl;

    private ActivityRetainedCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public App_HiltComponents$ActivityRetainedC build() {
      return new ActivityRetainedCImpl(singletonCImpl);
    }
  }

  private static final class ActivityCBuilder implements App_HiltComponents$ActivityC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private Activity activity;

    private ActivityCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ActivityCBuilder activity(Activity activity) {
      // The Activity is only checked for presence; ActivityCImpl does not keep it, because every
      // injection there uses the context from the singleton.
      this.activity = Preconditions.checkNotNull(activity);
      return this;
    }

    @Override
    public App_HiltComponents$ActivityC build() {
      Preconditions.checkBuilderRequirement(activity, Activity.class);
      return new ActivityCImpl(singletonCImpl, activityRetainedCImpl);
    }
  }

  /**
   * Keeps the full chain of parent components so that the fragment component can forward to the
   * activity's view-model factory.
   */
  private static final class FragmentCBuilder implements App_HiltComponents$FragmentC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private Fragment fragment;

    private FragmentCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public FragmentCBuilder fragment(Fragment fragment) {
      this.fragment = Preconditions.checkNotNull(fragment);
      return this;
    }

    @Override
    public App_HiltComponents$FragmentC build() {
      Preconditions.checkBuilderRequirement(fragment, Fragment.class);
      return new FragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl);
    }
  }

  /**
   * Holds only the view, for the presence check in build; the component it builds is empty.
   */
  private static final class ViewWithFragmentCBuilder implements App_HiltComponents$ViewWithFragmentC.Builder {
    private View view;

    @Override
    public ViewWithFragmentCBuilder view(View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public App_HiltComponents$ViewWithFragmentC build() {
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewWithFragmentCImpl();
    }
  }

  /**
   * Same pattern as the fragment-bound view builder: the view is required but not passed on.
   */
  private static final class ViewCBuilder implements App_HiltComponents$ViewC.Builder {
    private View view;

    @Override
    public ViewCBuilder view(View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public App_HiltComponents$ViewC build() {
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewCImpl();
    }
  }

  /**
   * Both the SavedStateHandle and the ViewModelLifecycle must be supplied or build throws; neither
   * reaches the view models, whose constructors take only singleton objects.
   */
  private static final class ViewModelCBuilder implements App_HiltComponents$ViewModelC.Builder {
    private final SingletonCImpl singletonCImpl;

    private SavedStateHandle savedStateHandle;

    private ViewModelLifecycle viewModelLifecycle;

    private ViewModelCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public ViewModelCBuilder savedStateHandle(SavedStateHandle handle) {
      this.savedStateHandle = Preconditions.checkNotNull(handle);
      return this;
    }

    @Override
    public ViewModelCBuilder viewModelLifecycle(ViewModelLifecycle lifecycle) {
      this.viewModelLifecycle = Preconditions.checkNotNull(lifecycle);
      return this;
    }

    @Override
    public App_HiltComponents$ViewModelC build() {
      Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
      Preconditions.checkBuilderRequirement(viewModelLifecycle, ViewModelLifecycle.class);
      return new ViewModelCImpl(singletonCImpl);
    }
  }

  /**
   * The Service is only checked for presence; ServiceCImpl needs just the singleton, because every
   * field it injects is a singleton object.
   */
  private static final class ServiceCBuilder implements App_HiltComponents$ServiceC.Builder {
    private final SingletonCImpl singletonCImpl;

    private Service service;

    private ServiceCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public ServiceCBuilder service(Service service) {
      this.service = Preconditions.checkNotNull(service);
      return this;
    }

    @Override
    public App_HiltComponents$ServiceC build() {
      Preconditions.checkBuilderRequirement(service, Service.class);
      return new ServiceCImpl(singletonCImpl);
    }
  }

  /**
   * Adds nothing to its base class, so views inside fragments get no injected members from here.
   */
  private static final class ViewWithFragmentCImpl extends App_HiltComponents$ViewWithFragmentC {
  }

  /**
   * Holds its parent components but declares no inject methods; its only job here is forwarding
   * the view-model factory.
   */
  private static final class FragmentCImpl extends App_HiltComponents$FragmentC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private FragmentCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder() {
      return new ViewWithFragmentCBuilder();
    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      // Delegates to the activity, so a fragment resolves the same view-model keys and builds
      // through the same kind of ViewModelCBuilder.
      return activityCImpl.getHiltInternalFactoryFactory();
    }
  }

  private static final class ViewCImpl extends App_HiltComponents$ViewC {
  }

  private static final class ActivityCImpl extends App_HiltComponents$ActivityC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    /**
     * Self reference passed to FragmentCBuilder, so fragments built from here point back at this
     * activity component.
     */
    private final ActivityCImpl activityCImpl = this;

    private ActivityCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      // Pairs the key set with a new ViewModelCBuilder; a view model whose key is not in the set
      // is not built from this component.
      return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(getViewModelKeys(), new ViewModelCBuilder(singletonCImpl));
    }

    @Override
    public Set<String> getViewModelKeys() {
      // Capacity 2 holds exactly the HomeViewModel and CountriesViewModel keys; a new view model
      // needs its key added here as well as in the view-model map.
      return SetBuilder.<String>newSetBuilder(2).add(HomeViewModel_HiltModules$KeyModule.provide()).add(CountriesViewModel_HiltModules_KeyModule_ProvideFactory.provide()).build();
    }

    @Override
    public ViewModelComponentBuilder getViewModelComponentBuilder() {
      // A fresh builder on every request, so each view-model component is separate.
      return new ViewModelCBuilder(singletonCImpl);
    }

    @Override
    public FragmentComponentBuilder fragmentComponentBuilder() {
      return new FragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
    }

    @Override
    public ViewComponentBuilder viewComponentBuilder() {
      return new ViewCBuilder();
    }

    @Override
    public void injectDetailActivity(DetailActivity activity) {
      // Every inject method starts with the prefs field that BindingActivity declares, filled with
      // the single shared Preferences.
      BindingActivity_MembersInjector.injectPrefs(activity, singletonCImpl.preferencesProvider.get());
      // Adapters are constructed new on every injection, so two DetailActivity instances never
      // share list state.
      DetailActivity_MembersInjector.injectDayDetailAdapter(activity, new DayDetailAdapter(singletonCImpl.context()));
      DetailActivity_MembersInjector.injectAboutDetailAdapter(activity, new AboutDetailAdapter(singletonCImpl.context()));
      // favoriteDao() asks AppModule for a DAO from the one FavoriteDatabase each time.
      DetailActivity_MembersInjector.injectFavoriteDao(activity, singletonCImpl.favoriteDao());
      // navigator() is unscoped, so each screen gets its own Navigator built on the shared
      // Preferences.
      DetailActivity_MembersInjector.injectNavigator(activity, singletonCImpl.navigator());
    }

    @Override
    public void injectHomeActivity(HomeActivity activity) {
      BindingActivity_MembersInjector.injectPrefs(activity, singletonCImpl.preferencesProvider.get());
      // Home's adapters are new per injection, and two of them share the same Preferences.
      HomeActivity_MembersInjector.injectHomePerDayAdapter(activity, new HomePerDayAdapter(singletonCImpl.preferencesProvider.get(), singletonCImpl.context()));
      HomeActivity_MembersInjector.injectHomeForecastAdapter(activity, new HomeForeCastAdapter(singletonCImpl.preferencesProvider.get()));
      HomeActivity_MembersInjector.injectHomeDetailAdapter(activity, new HomeDetailAdapter(singletonCImpl.context()));
      HomeActivity_MembersInjector.injectNavigator(activity, singletonCImpl.navigator());
      // The same SubjectObserver goes to Home, RadarLayer and SearchLocation, so all three hold
      // one object.
      HomeActivity_MembersInjector.injectSubject(activity, singletonCImpl.subjectObserverProvider.get());
      HomeActivity_MembersInjector.injectPermissionManager(activity, singletonCImpl.permissionManager());
      HomeActivity_MembersInjector.injectNotificationManager(activity, singletonCImpl.notificationManagerProvider.get());
      HomeActivity_MembersInjector.injectConfigApp(activity, singletonCImpl.configAppProvider.get());
      // The shared NativeAdManager goes both to Home directly and, through its provider, into the
      // SheetBackMain on the next line, so both use one manager.
      HomeActivity_MembersInjector.injectNativeAdManager(activity, singletonCImpl.nativeAdManagerProvider.get());
      // get() is called at once, so the sheet is fixed when HomeActivity is injected, built from
      // the shared NativeAdManager and Preferences providers.
      HomeActivity_MembersInjector.injectSheetBackMain(activity, SheetBackMain_Factory.create(singletonCImpl.nativeAdManagerProvider, singletonCImpl.preferencesProvider).get());
    }

    @Override
    public void injectIapActivity(IapActivity activity) {
      // IapActivity needs nothing beyond the base prefs.
      BindingActivity_MembersInjector.injectPrefs(activity, singletonCImpl.preferencesProvider.get());
    }

    @Override
    public void injectLanguageActivity(LanguageActivity activity) {
      BindingActivity_MembersInjector.injectPrefs(activity, singletonCImpl.preferencesProvider.get());
      // LanguageAdapter receives the shared Preferences; the ConfigApp below is the same object
      // every other screen gets.
      LanguageActivity_MembersInjector.injectLanguageAdapter(activity, new LanguageAdapter(singletonCImpl.preferencesProvider.get()));
      LanguageActivity_MembersInjector.injectConfigApp(activity, singletonCImpl.configAppProvider.get());
    }

    @Override
    public void injectRadarLayerActivity(RadarLayerActivity activity) {
      BindingActivity_MembersInjector.injectPrefs(activity, singletonCImpl.preferencesProvider.get());
      RadarLayerActivity_MembersInjector.injectRadarLayerAdapter(activity, new RadarLayerAdapter(singletonCImpl.preferencesProvider.get()));
      RadarLayerActivity_MembersInjector.injectNavigator(activity, singletonCImpl.navigator());
      RadarLayerActivity_MembersInjector.injectSubject(activity, singletonCImpl.subjectObserverProvider.get());
      RadarLayerActivity_MembersInjector.injectConfigApp(activity, singletonCImpl.configAppProvider.get());
      // A new RewardAdManager per injection: its held rewarded ad and isLoading flag belong to
      // that RadarLayerActivity instance and are lost with it.
      RadarLayerActivity_MembersInjector.injectRewardAdManager(activity, new RewardAdManager());
    }

    @Override
    public void injectSearchLocationActivity(SearchLocationActivity activity) {
      BindingActivity_MembersInjector.injectPrefs(activity, singletonCImpl.preferencesProvider.get());
      // Both search adapters are new per injection and read the shared Preferences.
      SearchLocationActivity_MembersInjector.injectSuggestSearchAdapter(activity, new SuggestSearchAdapter(singletonCImpl.preferencesProvider.get()));
      SearchLocationActivity_MembersInjector.injectHistorySearAdapter(activity, new HistorySearchAdapter(singletonCImpl.preferencesProvider.get()));
      SearchLocationActivity_MembersInjector.injectLocationDao(activity, singletonCImpl.locationDao());
      SearchLocationActivity_MembersInjector.injectSubject(activity, singletonCImpl.subjectObserverProvider.get());
      SearchLocationActivity_MembersInjector.injectPermissionManager(activity, singletonCImpl.permissionManager());
      // The same WeatherApiService that HomeViewModel and NotificationManagerImpl receive.
      SearchLocationActivity_MembersInjector.injectApiService(activity, singletonCImpl.weatherApiServiceProvider.get());
      SearchLocationActivity_MembersInjector.injectConfigApp(activity, singletonCImpl.configAppProvider.get());
      // One IpApi is shared by SearchLocation, Splash and Tutorial.
      SearchLocationActivity_MembersInjector.injectIpApi(activity, singletonCImpl.ipApiProvider.get());
    }

    @Override
    public void injectSettingActivity(SettingActivity activity) {
      BindingActivity_MembersInjector.injectPrefs(activity, singletonCImpl.preferencesProvider.get());
      // permissionManager() wraps a new PermissionManagerImpl each time, so every screen holds its
      // own.
      SettingActivity_MembersInjector.injectPermissionManager(activity, singletonCImpl.permissionManager());
      SettingActivity_MembersInjector.injectNavigator(activity, singletonCImpl.navigator());
      SettingActivity_MembersInjector.injectConfigApp(activity, singletonCImpl.configAppProvider.get());
    }

    @Override
    public void injectShareActivity(ShareActivity activity) {
      BindingActivity_MembersInjector.injectPrefs(activity, singletonCImpl.preferencesProvider.get());
      ShareActivity_MembersInjector.injectPermissionManager(activity, singletonCImpl.permissionManager());
      // ShareActivity gets only prefs, a permission manager and a navigator.
      ShareActivity_MembersInjector.injectNavigator(activity, singletonCImpl.navigator());
    }

    @Override
    public void injectSplashActivity(SplashActivity activity) {
      BindingActivity_MembersInjector.injectPrefs(activity, singletonCImpl.preferencesProvider.get());
      SplashActivity_MembersInjector.injectFavoriteDao(activity, singletonCImpl.favoriteDao());
      SplashActivity_MembersInjector.injectPermissionManager(activity, singletonCImpl.permissionManager());
      SplashActivity_MembersInjector.injectIpApi(activity, singletonCImpl.ipApiProvider.get());
      SplashActivity_MembersInjector.injectConfigApp(activity, singletonCImpl.configAppProvider.get());
      // This OpenAdManager is the same object App receives in injectApp, so an ad loaded through
      // one of them is the ad the other sees as held.
      SplashActivity_MembersInjector.injectOpenAdManager(activity, singletonCImpl.openAdManagerProvider.get());
      SplashActivity_MembersInjector.injectNativeAdManager(activity, singletonCImpl.nativeAdManagerProvider.get());
    }

    @Override
    public void injectTutorialActivity(TutorialActivity activity) {
      BindingActivity_MembersInjector.injectPrefs(activity, singletonCImpl.preferencesProvider.get());
      // TutorialAdapter has no dependencies, so it is constructed bare.
      TutorialActivity_MembersInjector.injectTutorialAdapter(activity, new TutorialAdapter());
      TutorialActivity_MembersInjector.injectConfigApp(activity, singletonCImpl.configAppProvider.get());
      TutorialActivity_MembersInjector.injectPermissionManager(activity, singletonCImpl.permissionManager());
      TutorialActivity_MembersInjector.injectIpApi(activity, singletonCImpl.ipApiProvider.get());
    }
  }

  private static final class ViewModelCImpl extends App_HiltComponents$ViewModelC {
    private final SingletonCImpl singletonCImpl;

    private final ViewModelCImpl viewModelCImpl = this;

    /**
     * Plain SwitchingProviders without DoubleCheck: each get() builds a new view model, and
     * keeping one per owner is left to the ViewModelStore.
     */
    private Provider<HomeViewModel> homeViewModelProvider;

    private Provider<CountriesViewModel> countriesViewModelProvider;

    private ViewModelCImpl(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
      initialize();
    }

    @SuppressWarnings("unchecked")
    private void initialize() {
      // Ids 0 and 1 select the cases in SwitchingProvider.get; a new view model needs a new id
      // here and a matching case there.
      this.homeViewModelProvider = new SwitchingProvider<>(singletonCImpl, viewModelCImpl, 0);
      this.countriesViewModelProvider = new SwitchingProvider<>(singletonCImpl, viewModelCImpl, 1);
    }

    /**
     * Keyed by the same names as ActivityCImpl.getViewModelKeys.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    @Override
    public Map<String, Provider<ViewModel>> getHiltViewModelMap() {
      // The raw Provider casts let the typed providers fit the Map<String, Provider<ViewModel>>
      // type.
      return MapBuilder.<String, Provider<ViewModel>>newMapBuilder(2).put(HomeViewModel_HiltModules$KeyModule.provide(), ((Provider) homeViewModelProvider)).put(CountriesViewModel_HiltModules_KeyModule_ProvideFactory.provide(), ((Provider) countriesViewModelProvider)).build();
    }

    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final ViewModelCImpl viewModelCImpl;

      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl, ViewModelCImpl viewModelCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.viewModelCImpl = viewModelCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        // Example: homeViewModelProvider.get() takes case 0 and builds HomeViewModel from the
        // shared WeatherApiService and FireApiService, the context and Preferences.
        switch (id) {
          case 0: // com.garvazo.feature.home.viewModel.HomeViewModel
          return (T) new HomeViewModel(singletonCImpl.weatherApiServiceProvider.get(), singletonCImpl.fireApiServiceProvider.get(), singletonCImpl.context(), singletonCImpl.preferencesProvider.get());

          case 1: // com.garvazo.feature.splash.CountriesViewModel
          return (T) new CountriesViewModel(singletonCImpl.fireApiServiceProvider.get(), singletonCImpl.context());

          // Cannot be reached with the two ids that initialize uses; any other id throws.
          default: throw new AssertionError(id);
        }
      }
    }
  }

  private static final class ActivityRetainedCImpl extends App_HiltComponents$ActivityRetainedC {
    private final SingletonCImpl singletonCImpl;

    /**
     * Self reference handed to each ActivityCBuilder, so activity components link back to this
     * retained component.
     */
    private final ActivityRetainedCImpl activityRetainedCImpl = this;

    private Provider<ActivityRetainedLifecycle> provideActivityRetainedLifecycleProvider;

    private ActivityRetainedCImpl(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
      initialize();
    }

    @SuppressWarnings("unchecked")
    private void initialize() {
      // DoubleCheck creates one ActivityRetainedLifecycle for this retained component on first
      // request and returns it after that.
      this.provideActivityRetainedLifecycleProvider = DoubleCheck.provider(ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory.create());
    }

    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
      // A new builder per activity, tied to this retained component and the singleton.
      return new ActivityCBuilder(singletonCImpl, activityRetainedCImpl);
    }

    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
      return provideActivityRetainedLifecycleProvider.get();
    }
  }

  private static final class ServiceCImpl extends App_HiltComponents$ServiceC {
    private final SingletonCImpl singletonCImpl;

    private ServiceCImpl(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public void injectFirebaseFCMService(FirebaseFCMService service) {
      // The FCM service shares its NotificationManager and Preferences with the activities.
      FirebaseFCMService_MembersInjector.injectNotificationManager(service, singletonCImpl.notificationManagerProvider.get());
      FirebaseFCMService_MembersInjector.injectPrefs(service, singletonCImpl.preferencesProvider.get());
    }
  }

  private static final class SingletonCImpl extends App_HiltComponents$SingletonC {
    private final AppModule appModule;

    private final SingletonCImpl singletonCImpl = this;

    /**
     * All these provider fields are assigned once in initialize; each is a DoubleCheck, so its
     * object is made on the first get() and reused after that.
     */
    private Provider<Preferences> preferencesProvider;

    private Provider<ConfigApp> configAppProvider;

    private Provider<SubjectObserver> subjectObserverProvider;

    private Provider<NativeAdManager> nativeAdManagerProvider;

    private Provider<OpenAdManager> openAdManagerProvider;

    private Provider<AppDatabase> provideAppDatabaseProvider;

    private Provider<FavoriteDatabase> provideFavoriteDatabaseProvider;

    private Provider<OkHttpClient> providesOkHttpClientProvider;

    private Provider<WeatherApiService> weatherApiServiceProvider;

    private Provider<FireApiService> fireApiServiceProvider;

    private Provider<IpApi> ipApiProvider;

    private Provider<BillingManager> billingManagerProvider;

    private Provider<NotificationManager> notificationManagerProvider;

    private SingletonCImpl(ApplicationContextModule applicationContextModuleParam,
        AppModule appModuleParam) {
      // Only appModule is kept; the ApplicationContextModule argument goes unused.
      this.appModule = appModuleParam;
      initialize();
    }

    /**
     * Context is AppModule's: the App itself, read from App.app.
     */
    private Context context() {
      return AppModule_ProvideContextFactory.provideContext(appModule);
    }

    private Navigator navigator() {
      // Unscoped: every call makes a new Navigator that shares the single Preferences.
      return AppModule_ProvideNavigatorFactory.provideNavigator(appModule, context(), preferencesProvider.get());
    }

    private PermissionManager permissionManager() {
      // PermissionManagerImpl is built here and handed back by AppModule typed as
      // PermissionManager.
      return AppModule_ProvidePermissionManagerImplFactory.providePermissionManagerImpl(appModule, new PermissionManagerImpl(context()));
    }

    private FavoriteDao favoriteDao() {
      // The DAO is not cached here; each call asks AppModule again, on top of the one
      // FavoriteDatabase.
      return AppModule_ProvideFavoriteDaoFactory.provideFavoriteDao(appModule, provideFavoriteDatabaseProvider.get());
    }

    private LocationDao locationDao() {
      // Same pattern for locations, backed by the one AppDatabase rather than FavoriteDatabase.
      return AppModule_ProvideLocationDaoFactory.provideLocationDao(appModule, provideAppDatabaseProvider.get());
    }

    @SuppressWarnings("unchecked")
    private void initialize() {
      // Assignment order does not matter: SwitchingProvider reads sibling providers from
      // singletonCImpl only when get() runs, after initialize has finished.
      this.preferencesProvider = DoubleCheck.provider(new SwitchingProvider<Preferences>(singletonCImpl, 0));
      this.configAppProvider = DoubleCheck.provider(new SwitchingProvider<ConfigApp>(singletonCImpl, 1));
      this.subjectObserverProvider = DoubleCheck.provider(new SwitchingProvider<SubjectObserver>(singletonCImpl, 2));
      this.nativeAdManagerProvider = DoubleCheck.provider(new SwitchingProvider<NativeAdManager>(singletonCImpl, 3));
      this.openAdManagerProvider = DoubleCheck.provider(new SwitchingProvider<OpenAdManager>(singletonCImpl, 4));
      this.provideAppDatabaseProvider = DoubleCheck.provider(new SwitchingProvider<AppDatabase>(singletonCImpl, 5));
      this.provideFavoriteDatabaseProvider = DoubleCheck.provider(new SwitchingProvider<FavoriteDatabase>(singletonCImpl, 6));
      this.providesOkHttpClientProvider = DoubleCheck.provider(new SwitchingProvider<OkHttpClient>(singletonCImpl, 7));
      // Providers 8 to 10 all take OkHttpClient from provider 7, so the three API services share
      // one client.
      this.weatherApiServiceProvider = DoubleCheck.provider(new SwitchingProvider<WeatherApiService>(singletonCImpl, 8));
      this.fireApiServiceProvider = DoubleCheck.provider(new SwitchingProvider<FireApiService>(singletonCImpl, 9));
      this.ipApiProvider = DoubleCheck.provider(new SwitchingProvider<IpApi>(singletonCImpl, 10));
      this.billingManagerProvider = DoubleCheck.provider(new SwitchingProvider<BillingManager>(singletonCImpl, 11));
      // NotificationManager depends on Preferences and WeatherApiService, so its first get() also
      // builds those, and OkHttpClient, if they do not exist yet.
      this.notificationManagerProvider = DoubleCheck.provider(new SwitchingProvider<NotificationManager>(singletonCImpl, 12));
    }

    @Override
    public Set<Boolean> getDisableFragmentGetContextFix() {
      // An empty set leaves Hilt's fragment getContext setting at its default.
      return Collections.<Boolean>emptySet();
    }

    @Override
    public void injectApp(App app) {
      // billingManagerProvider.get() calls context(), which reads App.app, so App.app must already
      // be set when App is injected.
      App_MembersInjector.injectBillingManager(app, billingManagerProvider.get());
      App_MembersInjector.injectPrefs(app, preferencesProvider.get());
      App_MembersInjector.injectOpenAdManager(app, openAdManagerProvider.get());
      // The same ConfigApp that every screen receives, since configAppProvider is a DoubleCheck.
      App_MembersInjector.injectConfigApp(app, configAppProvider.get());
    }

    @Override
    public ActivityRetainedComponentBuilder retainedComponentBuilder() {
      // A new retained-component builder on each request.
      return new ActivityRetainedCBuilder(singletonCImpl);
    }

    @Override
    public ServiceComponentBuilder serviceComponentBuilder() {
      // A new service builder on each request; the service component it builds keeps only the
      // singleton.
      return new ServiceCBuilder(singletonCImpl);
    }

    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        // Read on each get(), so every case builds against the one AppModule the component holds.
        AppModule appModule = singletonCImpl.appModule;
        switch (id) {
          case 0: // com.garvazo.common.preferences.Preferences
          // AppModule turns the context into SharedPreferences, its RxSharedPreferences provider
          // wraps them, and Preferences takes the wrapper.
          return (T) new Preferences(AppModule_ProvideRxSharedPreferencesFactory.provideRxSharedPreferences(appModule, AppModule_ProvideSharedPreferencesFactory.provideSharedPreferences(appModule, singletonCImpl.context())));

          case 1: // com.garvazo.common.ConfigApp
          // Plain constructor: the defaults come from ConfigApp's field initializers.
          return (T) new ConfigApp();

          case 2: // com.garvazo.common.observer.SubjectObserver
          return (T) new SubjectObserver();

          case 3: // com.garvazo.NativeAdManager
          return (T) new NativeAdManager();

          case 4: // com.garvazo.OpenAdManager
          return (T) new OpenAdManager();

          case 5: // com.garvazo.data.db.AppDatabase
          // AppDatabase backs locationDao, while FavoriteDatabase in case 6 backs favoriteDao; the
          // two are separate databases.
          return (T) AppModule_ProvideAppDatabaseFactory.provideAppDatabase(appModule, singletonCImpl.context());

          case 6: // com.garvazo.data.db.FavoriteDatabase
          return (T) AppModule_ProvideFavoriteDatabaseFactory.provideFavoriteDatabase(appModule, singletonCImpl.context());

          case 7: // okhttp3.OkHttpClient
          // The logging and network interceptors are created here and go into the single client.
          return (T) AppModule_ProvidesOkHttpClientFactory.providesOkHttpClient(appModule, AppModule_CreateLoggingInterceptorFactory.createLoggingInterceptor(appModule), AppModule_CreateNetworkInterceptorFactory.createNetworkInterceptor(appModule));

          case 8: // com.garvazo.common.repository.api.WeatherApiService
          return (T) AppModule_ProvideWeatherApiServiceFactory.provideWeatherApiService(appModule, singletonCImpl.providesOkHttpClientProvider.get());

          case 9: // com.garvazo.common.repository.api.FireApiService
          return (T) AppModule_ProvideFireApiServiceFactory.provideFireApiService(appModule, singletonCImpl.providesOkHttpClientProvider.get());

          case 10: // com.garvazo.common.repository.api.IpApi
          return (T) AppModule_ProvideIpApiFactory.provideIpApi(appModule, singletonCImpl.providesOkHttpClientProvider.get());

          case 11: // com.garvazo.domain.manager.BillingManager
          // BillingManagerImpl gets the context and the shared Preferences; AppModule returns it
          // typed as BillingManager.
          return (T) AppModule_ProvideBillingManagerFactory.provideBillingManager(appModule, new BillingManagerImpl(singletonCImpl.context(), singletonCImpl.preferencesProvider.get()));

          case 12: // com.garvazo.domain.manager.NotificationManager
          // NotificationManagerImpl gets the context, Preferences and the shared
          // WeatherApiService; AppModule returns it typed as NotificationManager.
          return (T) AppModule_ProvideNotificationManagerImplFactory.provideNotificationManagerImpl(appModule, new NotificationManagerImpl(singletonCImpl.context(), singletonCImpl.preferencesProvider.get(), singletonCImpl.weatherApiServiceProvider.get()));

          // Cannot be reached with ids 0 to 12, the only ones that initialize creates.
          default: throw new AssertionError(id);
        }
      }
    }
  }
}
