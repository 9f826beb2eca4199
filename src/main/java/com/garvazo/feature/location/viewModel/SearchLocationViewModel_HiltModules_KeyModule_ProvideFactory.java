/*
 * Exposes the SearchLocationViewModel name key as a Provider of String, sharing one stateless
 * factory instance.
 */
package com.garvazo.feature.location.viewModel;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SearchLocationViewModel_HiltModules_KeyModule_ProvideFactory implements Provider<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SearchLocationViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Dagger's check throws if the key module ever returns null.
    return Preconditions.checkNotNullFromProvides(SearchLocationViewModel_HiltModules$KeyModule.provide());
  }

  /**
   * Lazily builds the shared factory when create first reads INSTANCE.
   */
  public static final class InstanceHolder {
    private static final SearchLocationViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SearchLocationViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
