/*
 * Produces an IpApi by passing an OkHttpClient from the injected provider into the module's
 * provideIpApi method. It follows the same client-driven pattern as the other API factories in
 * this package.
 */
package com.garvazo.injection;

import com.garvazo.common.repository.api.IpApi;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class AppModule_ProvideIpApiFactory implements Provider<IpApi> {
  private final AppModule module;

  private final Provider<OkHttpClient> okHttpClientProvider;

  public AppModule_ProvideIpApiFactory(AppModule module, Provider<OkHttpClient> okHttpClientProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public IpApi get() {
    // A client is pulled each time, and the module method runs again on every call.
    return provideIpApi(module, okHttpClientProvider.get());
  }

  public static AppModule_ProvideIpApiFactory create(AppModule module,
      Provider<OkHttpClient> okHttpClientProvider) {
    return new AppModule_ProvideIpApiFactory(module, okHttpClientProvider);
  }

  public static IpApi provideIpApi(AppModule instance, OkHttpClient okHttpClient) {
    // Throws a NullPointerException if the module returns null instead of an IpApi.
    return Preconditions.checkNotNullFromProvides(instance.provideIpApi(okHttpClient));
  }
}
