/*
 * Declares one injection entry point that receives a TutorialActivity instance.
 */
package com.garvazo.feature.tutorial;

public interface TutorialActivity_GeneratedInjector {
  void injectTutorialActivity(TutorialActivity tutorialActivity);
}
