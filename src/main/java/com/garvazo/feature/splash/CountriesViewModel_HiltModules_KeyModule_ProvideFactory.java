/*
 * Exposes the KeyModule string through the Provider interface, backed by one lazily created shared
 * instance.
 */
package com.garvazo.feature.splash;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CountriesViewModel_HiltModules_KeyModule_ProvideFactory implements Provider<String> {
  @Override
  public String get() {
    return provide();
  }

  public static CountriesViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * checkNotNullFromProvides throws if the module returns null; with the literal returned here the
   * check always passes.
   */
  public static String provide() {
    return Preconditions.checkNotNullFromProvides(CountriesViewModel_HiltModules$KeyModule.provide());
  }

  /**
   * The holder defers building the single instance until create first touches it, relying on class
   * initialization being thread safe.
   */
  public static final class InstanceHolder {
    private static final CountriesViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CountriesViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
