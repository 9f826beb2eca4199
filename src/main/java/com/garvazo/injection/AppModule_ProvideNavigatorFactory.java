/*
 * Builds a Navigator from two dependencies, a Context and the app's Preferences. Both are taken
 * from their providers on each request and passed, in that order, to the module's provideNavigator
 * method.
 */
package com.garvazo.injection;

import android.content.Context;

import com.garvazo.common.navigator.Navigator;
import com.garvazo.common.preferences.Preferences;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideNavigatorFactory implements Provider<Navigator> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  private final Provider<Preferences> prefsProvider;

  public AppModule_ProvideNavigatorFactory(AppModule module, Provider<Context> contextProvider,
      Provider<Preferences> prefsProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.prefsProvider = prefsProvider;
  }

  @Override
  public Navigator get() {
    // Context is resolved before Preferences. Both are fetched per call, so the Navigator reflects
    // whatever those providers currently return.
    return provideNavigator(module, contextProvider.get(), prefsProvider.get());
  }

  public static AppModule_ProvideNavigatorFactory create(AppModule module,
      Provider<Context> contextProvider, Provider<Preferences> prefsProvider) {
    // Stores the module and both providers unchanged; none of them is called until get() runs.
    return new AppModule_ProvideNavigatorFactory(module, contextProvider, prefsProvider);
  }

  public static Navigator provideNavigator(AppModule instance, Context context, Preferences prefs) {
    // A null Navigator from the module fails here with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideNavigator(context, prefs));
  }
}
