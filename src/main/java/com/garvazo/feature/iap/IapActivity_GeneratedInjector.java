/*
 * Declares a single method that fills an IapActivity's injected members.
 */
package com.garvazo.feature.iap;

public interface IapActivity_GeneratedInjector {
  void injectIapActivity(IapActivity iapActivity);
}
