/*
 * Hilt_FirebaseFCMService casts its service component to this type to reach the one injection
 * method.
 */
package com.garvazo.service;

/**
 * The service component implements this to fill the injected fields of a FirebaseFCMService.
 */
public interface FirebaseFCMService_GeneratedInjector {
  void injectFirebaseFCMService(FirebaseFCMService firebaseFCMService);
}
