/*
 * Supplies a constant string equal to CountriesViewModel's fully qualified name.
 */
package com.garvazo.feature.splash;

public final class CountriesViewModel_HiltModules$KeyModule {
  public static String provide() {
    return "com.garvazo.feature.splash.CountriesViewModel";
  }

  private CountriesViewModel_HiltModules$KeyModule() {
  }
}
