/*
 * Declares a single method that fills a LanguageActivity's injected members.
 */
package com.garvazo.feature.language;

public interface LanguageActivity_GeneratedInjector {
  void injectLanguageActivity(LanguageActivity languageActivity);
}
