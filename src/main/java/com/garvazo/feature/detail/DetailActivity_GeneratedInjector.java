/*
 * Single-method contract for injecting dependencies into a DetailActivity.
 */
package com.garvazo.feature.detail;

public interface DetailActivity_GeneratedInjector {
  void injectDetailActivity(DetailActivity detailActivity);
}
