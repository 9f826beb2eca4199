/*
 * Declares one injection entry point that receives a SplashActivity instance.
 */
package com.garvazo.feature.splash;

public interface SplashActivity_GeneratedInjector {
  void injectSplashActivity(SplashActivity splashActivity);
}
