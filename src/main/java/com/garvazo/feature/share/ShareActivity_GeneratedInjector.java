/*
 * Declares one injection entry point that receives a ShareActivity instance.
 */
package com.garvazo.feature.share;

public interface ShareActivity_GeneratedInjector {
  void injectShareActivity(ShareActivity shareActivity);
}
