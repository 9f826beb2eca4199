/*
 * Supplies an HttpLoggingInterceptor by handing off to the module's createLoggingInterceptor
 * method. The Provider instance wraps one fixed module, and the static helper can be called with
 * any module directly.
 */
package com.garvazo.injection;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.logging.HttpLoggingInterceptor;

public final class AppModule_CreateLoggingInterceptorFactory implements Provider<HttpLoggingInterceptor> {
  private final AppModule module;

  public AppModule_CreateLoggingInterceptorFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public HttpLoggingInterceptor get() {
    // Nothing is cached here, so each call runs the module method again.
    return createLoggingInterceptor(module);
  }

  public static AppModule_CreateLoggingInterceptorFactory create(AppModule module) {
    return new AppModule_CreateLoggingInterceptorFactory(module);
  }

  public static HttpLoggingInterceptor createLoggingInterceptor(AppModule instance) {
    // If the module method returns null, this fails at once with a NullPointerException rather
    // than injecting null.
    return Preconditions.checkNotNullFromProvides(instance.createLoggingInterceptor());
  }
}
