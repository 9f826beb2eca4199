/*
 * Builds a FavoriteDatabase by taking a Context from its provider and passing it to the module's
 * provideFavoriteDatabase method. Both the module and the Context source are fixed at
 * construction.
 */
package com.garvazo.injection;

import android.content.Context;

import com.garvazo.data.db.FavoriteDatabase;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideFavoriteDatabaseFactory implements Provider<FavoriteDatabase> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  public AppModule_ProvideFavoriteDatabaseFactory(AppModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public FavoriteDatabase get() {
    // The Context is fetched fresh on every call. The database is also rebuilt on every call,
    // unless the provider passed in or the module itself reuses an instance.
    return provideFavoriteDatabase(module, contextProvider.get());
  }

  public static AppModule_ProvideFavoriteDatabaseFactory create(AppModule module,
      Provider<Context> contextProvider) {
    return new AppModule_ProvideFavoriteDatabaseFactory(module, contextProvider);
  }

  public static FavoriteDatabase provideFavoriteDatabase(AppModule instance, Context context) {
    // Rejects a null database from the module with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideFavoriteDatabase(context));
  }
}
