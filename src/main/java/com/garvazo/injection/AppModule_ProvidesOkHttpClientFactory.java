/*
 * Assembles the OkHttpClient that the API-service factories consume. It takes a logging
 * interceptor and a network interceptor from their providers and passes both to the module's
 * providesOkHttpClient method. Any change to either interceptor binding therefore reaches every
 * service built from this client.
 */
package com.garvazo.injection;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

public final class AppModule_ProvidesOkHttpClientFactory implements Provider<OkHttpClient> {
  private final AppModule module;

  /**
   * Source of the HttpLoggingInterceptor, produced through the module's createLoggingInterceptor.
   */
  private final Provider<HttpLoggingInterceptor> loggingInterceptorProvider;

  /**
   * Source of the plain Interceptor, produced through the module's createNetworkInterceptor.
   */
  private final Provider<Interceptor> networkInterceptorProvider;

  public AppModule_ProvidesOkHttpClientFactory(AppModule module,
      Provider<HttpLoggingInterceptor> loggingInterceptorProvider,
      Provider<Interceptor> networkInterceptorProvider) {
    this.module = module;
    this.loggingInterceptorProvider = loggingInterceptorProvider;
    this.networkInterceptorProvider = networkInterceptorProvider;
  }

  @Override
  public OkHttpClient get() {
    // The logging interceptor is resolved first, then the network one. Both are fetched per call,
    // so a new client is built each time unless a provider upstream reuses instances.
    return providesOkHttpClient(module, loggingInterceptorProvider.get(), networkInterceptorProvider.get());
  }

  public static AppModule_ProvidesOkHttpClientFactory create(AppModule module,
      Provider<HttpLoggingInterceptor> loggingInterceptorProvider,
      Provider<Interceptor> networkInterceptorProvider) {
    return new AppModule_ProvidesOkHttpClientFactory(module, loggingInterceptorProvider, networkInterceptorProvider);
  }

  public static OkHttpClient providesOkHttpClient(AppModule instance,
      HttpLoggingInterceptor loggingInterceptor, Interceptor networkInterceptor) {
    // The argument order must match the module method's parameter order. A null client throws a
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providesOkHttpClient(loggingInterceptor, networkInterceptor));
  }
}
