/*
 * Returns the fully qualified SearchLocationViewModel class name as a fixed string key.
 */
package com.garvazo.feature.location.viewModel;

public final class SearchLocationViewModel_HiltModules$KeyModule {
  private SearchLocationViewModel_HiltModules$KeyModule() {
  }

  public static String provide() {
    return "com.garvazo.feature.location.viewModel.SearchLocationViewModel";
  }
}
