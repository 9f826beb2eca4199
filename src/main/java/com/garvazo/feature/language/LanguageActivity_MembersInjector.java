/*
 * Fills a LanguageActivity's injected fields through Dagger's MembersInjector contract. The three
 * providers are stored at construction. Each injectMembers call takes one value from every
 * provider and writes it into the activity. Preferences go through the shared BindingActivity
 * injector, while the adapter and config go through the static setters below. Those setters can
 * also be called on their own to set one field.
 */
package com.garvazo.feature.language;

import com.garvazo.base.BindingActivity_MembersInjector;
import com.garvazo.common.ConfigApp;
import com.garvazo.common.preferences.Preferences;
import com.garvazo.feature.language.adapter.LanguageAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LanguageActivity_MembersInjector implements MembersInjector<LanguageActivity> {
  private final Provider<Preferences> prefsProvider;

  private final Provider<LanguageAdapter> languageAdapterProvider;

  private final Provider<ConfigApp> configAppProvider;

  public LanguageActivity_MembersInjector(Provider<Preferences> prefsProvider,
      Provider<LanguageAdapter> languageAdapterProvider,
      Provider<ConfigApp> configAppProvider) {
    this.prefsProvider = prefsProvider;
    this.languageAdapterProvider = languageAdapterProvider;
    this.configAppProvider = configAppProvider;
  }

  public static MembersInjector<LanguageActivity> create(Provider<Preferences> prefsProvider,
      Provider<LanguageAdapter> languageAdapterProvider,
      Provider<ConfigApp> configAppProvider) {
    return new LanguageActivity_MembersInjector(prefsProvider, languageAdapterProvider, configAppProvider);
  }

  @Override
  public void injectMembers(LanguageActivity instance) {
    // Each get call here asks the provider anew, so whether the same objects are reused is decided
    // by the provider, not by this class.
    BindingActivity_MembersInjector.injectPrefs(instance, prefsProvider.get());
    injectLanguageAdapter(instance, languageAdapterProvider.get());
    injectConfigApp(instance, configAppProvider.get());
  }

  public static void injectLanguageAdapter(LanguageActivity instance,
      LanguageAdapter languageAdapter) {
    instance.languageAdapter = languageAdapter;
  }

  public static void injectConfigApp(LanguageActivity instance, ConfigApp configApp) {
    instance.configApp = configApp;
  }
}
