/*
 * Wraps Android SharedPreferences in an RxSharedPreferences. It takes the SharedPreferences from
 * its provider and passes it to the module's provideRxSharedPreferences method, so the reactive
 * wrapper reads and writes the same preference store that binding supplies.
 */
package com.garvazo.injection;

import android.content.SharedPreferences;

import com.f2prateek.rx.preferences2.RxSharedPreferences;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideRxSharedPreferencesFactory implements Provider<RxSharedPreferences> {
  private final AppModule module;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public AppModule_ProvideRxSharedPreferencesFactory(AppModule module,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.module = module;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public RxSharedPreferences get() {
    // Each call fetches SharedPreferences and runs the module method again. A second call can
    // therefore yield a second wrapper over the same store.
    return provideRxSharedPreferences(module, sharedPreferencesProvider.get());
  }

  public static AppModule_ProvideRxSharedPreferencesFactory create(AppModule module,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new AppModule_ProvideRxSharedPreferencesFactory(module, sharedPreferencesProvider);
  }

  public static RxSharedPreferences provideRxSharedPreferences(AppModule instance,
      SharedPreferences sharedPreferences) {
    // Rejects a null wrapper with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideRxSharedPreferences(sharedPreferences));
  }
}
