package com.garvazo.injection;

import com.garvazo.data.db.AppDatabase;
import com.garvazo.data.db.dao.location.LocationDao;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideNoteDaoFactory implements Provider<LocationDao> {
  private final AppModule module;

  private final Provider<AppDatabase> dbProvider;

  public AppModule_ProvideNoteDaoFactory(AppModule module, Provider<AppDatabase> dbProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
  }

  @Override
  public LocationDao get() {
    return provideNoteDao(module, dbProvider.get());
  }

  public static AppModule_ProvideNoteDaoFactory create(AppModule module,
      Provider<AppDatabase> dbProvider) {
    return new AppModule_ProvideNoteDaoFactory(module, dbProvider);
  }

  public static LocationDao provideNoteDao(AppModule instance, AppDatabase db) {
    return Preconditions.checkNotNullFromProvides(instance.provideNoteDao(db));
  }
}
