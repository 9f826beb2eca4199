/*
 * Declares a single method that fills a SearchLocationActivity's injected members.
 */
package com.garvazo.feature.location;

public interface SearchLocationActivity_GeneratedInjector {
  void injectSearchLocationActivity(SearchLocationActivity searchLocationActivity);
}
