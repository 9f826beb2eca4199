/*
 * Single-method contract for injecting dependencies into a HomeActivity.
 */
package com.garvazo.feature.home;

public interface HomeActivity_GeneratedInjector {
  void injectHomeActivity(HomeActivity homeActivity);
}
