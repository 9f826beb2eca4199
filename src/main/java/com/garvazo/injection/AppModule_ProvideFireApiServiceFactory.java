/*
 * Produces a FireApiService by taking an OkHttpClient from its provider and giving it to the
 * module's provideFireApiService method. The HTTP client behind the service therefore comes from
 * whatever OkHttpClient binding feeds this factory.
 */
package com.garvazo.injection;

import com.garvazo.common.repository.api.FireApiService;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class AppModule_ProvideFireApiServiceFactory implements Provider<FireApiService> {
  private final AppModule module;

  private final Provider<OkHttpClient> okHttpClientProvider;

  public AppModule_ProvideFireApiServiceFactory(AppModule module,
      Provider<OkHttpClient> okHttpClientProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public FireApiService get() {
    // The client is requested on each call, so two calls share one client only if
    // okHttpClientProvider hands back the same instance.
    return provideFireApiService(module, okHttpClientProvider.get());
  }

  public static AppModule_ProvideFireApiServiceFactory create(AppModule module,
      Provider<OkHttpClient> okHttpClientProvider) {
    return new AppModule_ProvideFireApiServiceFactory(module, okHttpClientProvider);
  }

  public static FireApiService provideFireApiService(AppModule instance, OkHttpClient okHttpClient) {
    // A null service from the module is turned into an immediate NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideFireApiService(okHttpClient));
  }
}
