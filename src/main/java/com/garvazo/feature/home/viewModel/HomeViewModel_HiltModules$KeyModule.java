/*
 * Supplies the fully qualified HomeViewModel class name as a string key.
 */
package com.garvazo.feature.home.viewModel;

public final class HomeViewModel_HiltModules$KeyModule {
  private HomeViewModel_HiltModules$KeyModule() {
  }

  public static String provide() {
    return "com.garvazo.feature.home.viewModel.HomeViewModel";
  }
}
