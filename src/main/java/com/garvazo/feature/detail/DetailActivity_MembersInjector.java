/*
 * Fills the injectable fields of a DetailActivity from five providers: preferences, two adapters,
 * a favorites DAO and a navigator. The constructor, or create, stores the providers. injectMembers
 * then calls get on each one and passes the result to a static inject method that writes straight
 * into the activity's field. The preferences value goes to
 * BindingActivity_MembersInjector.injectPrefs rather than to a method of this class.
 */
package com.garvazo.feature.detail;

import com.garvazo.base.BindingActivity_MembersInjector;
import com.garvazo.common.navigator.Navigator;
import com.garvazo.common.preferences.Preferences;
import com.garvazo.data.db.dao.favorite.FavoriteDao;
import com.garvazo.feature.detail.adapter.AboutDetailAdapter;
import com.garvazo.feature.detail.adapter.DayDetailAdapter;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class DetailActivity_MembersInjector implements MembersInjector<DetailActivity> {
  /**
   * Providers are held instead of values, so each injectMembers call asks for fresh get results;
   * whether that yields a new object or a shared one depends on the provider's scope.
   */
  private final Provider<Preferences> prefsProvider;

  private final Provider<DayDetailAdapter> dayDetailAdapterProvider;

  private final Provider<AboutDetailAdapter> aboutDetailAdapterProvider;

  private final Provider<FavoriteDao> favoriteDaoProvider;

  private final Provider<Navigator> navigatorProvider;

  public DetailActivity_MembersInjector(Provider<Preferences> prefsProvider,
      Provider<DayDetailAdapter> dayDetailAdapterProvider,
      Provider<AboutDetailAdapter> aboutDetailAdapterProvider,
      Provider<FavoriteDao> favoriteDaoProvider, Provider<Navigator> navigatorProvider) {
    this.prefsProvider = prefsProvider;
    this.dayDetailAdapterProvider = dayDetailAdapterProvider;
    this.aboutDetailAdapterProvider = aboutDetailAdapterProvider;
    this.favoriteDaoProvider = favoriteDaoProvider;
    this.navigatorProvider = navigatorProvider;
  }

  /**
   * Static factory equal to the constructor, typed as MembersInjector for callers.
   */
  public static MembersInjector<DetailActivity> create(Provider<Preferences> prefsProvider,
      Provider<DayDetailAdapter> dayDetailAdapterProvider,
      Provider<AboutDetailAdapter> aboutDetailAdapterProvider,
      Provider<FavoriteDao> favoriteDaoProvider, Provider<Navigator> navigatorProvider) {
    return new DetailActivity_MembersInjector(prefsProvider, dayDetailAdapterProvider, aboutDetailAdapterProvider, favoriteDaoProvider, navigatorProvider);
  }

  @Override
  public void injectMembers(DetailActivity instance) {
    // Prefs is written first, then the four fields set by this class, in the order their providers
    // are declared.
    BindingActivity_MembersInjector.injectPrefs(instance, prefsProvider.get());
    injectDayDetailAdapter(instance, dayDetailAdapterProvider.get());
    injectAboutDetailAdapter(instance, aboutDetailAdapterProvider.get());
    injectFavoriteDao(instance, favoriteDaoProvider.get());
    injectNavigator(instance, navigatorProvider.get());
  }

  /**
   * Public and static so a single field can be set without going through a provider. The
   * annotation records the target field's fully qualified name. These fields must stay at least
   * package-visible in DetailActivity, because this class assigns them directly.
   */
  @InjectedFieldSignature("com.garvazo.feature.detail.DetailActivity.dayDetailAdapter")
  public static void injectDayDetailAdapter(DetailActivity instance,
      DayDetailAdapter dayDetailAdapter) {
    instance.dayDetailAdapter = dayDetailAdapter;
  }

  @InjectedFieldSignature("com.garvazo.feature.detail.DetailActivity.aboutDetailAdapter")
  public static void injectAboutDetailAdapter(DetailActivity instance,
      AboutDetailAdapter aboutDetailAdapter) {
    instance.aboutDetailAdapter = aboutDetailAdapter;
  }

  /**
   * Writes the favorites DAO the activity uses; a null from the provider would be stored as is,
   * with no check here.
   */
  @InjectedFieldSignature("com.garvazo.feature.detail.DetailActivity.favoriteDao")
  public static void injectFavoriteDao(DetailActivity instance, FavoriteDao favoriteDao) {
    instance.favoriteDao = favoriteDao;
  }

  /**
   * Last assignment in injectMembers, so the navigator field is set only once every earlier
   * provider has succeeded.
   */
  @InjectedFieldSignature("com.garvazo.feature.detail.DetailActivity.navigator")
  public static void injectNavigator(DetailActivity instance, Navigator navigator) {
    instance.navigator = navigator;
  }
}
