/*
 * Supplies the OkHttp Interceptor from the module's createNetworkInterceptor method. It does this
 * through a Provider bound to one module or through a static helper that takes the module as an
 * argument.
 */
package com.garvazo.injection;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Interceptor;

public final class AppModule_CreateNetworkInterceptorFactory implements Provider<Interceptor> {
  private final AppModule module;

  public AppModule_CreateNetworkInterceptorFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public Interceptor get() {
    // Each call runs the module method again; there is no caching at this level.
    return createNetworkInterceptor(module);
  }

  public static AppModule_CreateNetworkInterceptorFactory create(AppModule module) {
    return new AppModule_CreateNetworkInterceptorFactory(module);
  }

  public static Interceptor createNetworkInterceptor(AppModule instance) {
    // A null from the module method throws a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.createNetworkInterceptor());
  }
}
