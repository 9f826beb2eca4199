/*
 * Supplies FavoriteDao by resolving a FavoriteDatabase and asking the module for its dao. That
 * database is a different type from the AppDatabase the location dao uses. A null dao throws at
 * provideFavoriteDao. Each get resolves the database and calls the module anew.
 */
package com.garvazo.injection;

import com.garvazo.data.db.FavoriteDatabase;
import com.garvazo.data.db.dao.favorite.FavoriteDao;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideFavoriteDaoFactory implements Provider<FavoriteDao> {
  private final AppModule module;

  private final Provider<FavoriteDatabase> dbProvider;

  public AppModule_ProvideFavoriteDaoFactory(AppModule module,
      Provider<FavoriteDatabase> dbProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
  }

  @Override
  public FavoriteDao get() {
    return provideFavoriteDao(module, dbProvider.get());
  }

  public static AppModule_ProvideFavoriteDaoFactory create(AppModule module,
      Provider<FavoriteDatabase> dbProvider) {
    return new AppModule_ProvideFavoriteDaoFactory(module, dbProvider);
  }

  public static FavoriteDao provideFavoriteDao(AppModule instance, FavoriteDatabase db) {
    return Preconditions.checkNotNullFromProvides(instance.provideFavoriteDao(db));
  }
}
