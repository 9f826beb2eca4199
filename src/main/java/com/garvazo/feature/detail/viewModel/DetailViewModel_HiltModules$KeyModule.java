package com.garvazo.feature.detail.viewModel;

/**
 * Holds only a static key provider and cannot be instantiated.
 */
public final class DetailViewModel_HiltModules$KeyModule {
  private DetailViewModel_HiltModules$KeyModule() {
  }

  // Key under which the detail view model is registered.
  public static String provide() {
    // Matches the view model's fully qualified class name. Moving or renaming the class needs this
    // string changed too.
    return "com.garvazo.feature.detail.viewModel.DetailViewModel";
  }
}
