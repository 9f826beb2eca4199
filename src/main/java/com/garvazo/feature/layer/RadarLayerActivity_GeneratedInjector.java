/*
 * Declares a single method that fills a RadarLayerActivity's injected members.
 */
package com.garvazo.feature.layer;

public interface RadarLayerActivity_GeneratedInjector {
  void injectRadarLayerActivity(RadarLayerActivity radarLayerActivity);
}
