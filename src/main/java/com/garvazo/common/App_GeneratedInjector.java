/*
 * Declares the one method through which the application-level component fills the App object's
 * fields.
 */
package com.garvazo.common;

public interface App_GeneratedInjector {
  void injectApp(App app);
}
