/*
 * Supplies LocationDao by resolving the AppDatabase binding and passing it to the module's
 * provideLocationDao. The static method can be called with a database that is already in hand. A
 * null result throws, and this factory caches nothing.
 */
package com.garvazo.injection;

import com.garvazo.data.db.AppDatabase;
import com.garvazo.data.db.dao.location.LocationDao;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideLocationDaoFactory implements Provider<LocationDao> {
  private final AppModule module;

  private final Provider<AppDatabase> dbProvider;

  public AppModule_ProvideLocationDaoFactory(AppModule module, Provider<AppDatabase> dbProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
  }

  @Override
  public LocationDao get() {
    return provideLocationDao(module, dbProvider.get());
  }

  public static AppModule_ProvideLocationDaoFactory create(AppModule module,
      Provider<AppDatabase> dbProvider) {
    return new AppModule_ProvideLocationDaoFactory(module, dbProvider);
  }

  public static LocationDao provideLocationDao(AppModule instance, AppDatabase db) {
    return Preconditions.checkNotNullFromProvides(instance.provideLocationDao(db));
  }
}
