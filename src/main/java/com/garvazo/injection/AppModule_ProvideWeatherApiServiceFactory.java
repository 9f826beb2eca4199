/*
 * Produces a WeatherApiService by feeding an OkHttpClient from its provider into the module's
 * provideWeatherApiService method. The logging and network interceptors on that client therefore
 * govern this service's traffic.
 */
package com.garvazo.injection;

import com.garvazo.common.repository.api.WeatherApiService;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class AppModule_ProvideWeatherApiServiceFactory implements Provider<WeatherApiService> {
  private final AppModule module;

  private final Provider<OkHttpClient> okHttpClientProvider;

  public AppModule_ProvideWeatherApiServiceFactory(AppModule module,
      Provider<OkHttpClient> okHttpClientProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public WeatherApiService get() {
    // The client is pulled per call, and sharing depends on what okHttpClientProvider returns.
    return provideWeatherApiService(module, okHttpClientProvider.get());
  }

  public static AppModule_ProvideWeatherApiServiceFactory create(AppModule module,
      Provider<OkHttpClient> okHttpClientProvider) {
    return new AppModule_ProvideWeatherApiServiceFactory(module, okHttpClientProvider);
  }

  public static WeatherApiService provideWeatherApiService(AppModule instance,
      OkHttpClient okHttpClient) {
    // A null service from the module causes an immediate NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideWeatherApiService(okHttpClient));
  }
}
