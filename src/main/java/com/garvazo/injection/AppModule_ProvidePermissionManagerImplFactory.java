/*
 * Exposes a PermissionManager by taking a PermissionManagerImpl from its provider and handing it
 * to the module's providePermissionManagerImpl method. Code that depends on the PermissionManager
 * type is decoupled from the concrete class this way.
 */
package com.garvazo.injection;

import com.garvazo.data.manager.PermissionManagerImpl;
import com.garvazo.domain.manager.PermissionManager;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvidePermissionManagerImplFactory implements Provider<PermissionManager> {
  private final AppModule module;

  private final Provider<PermissionManagerImpl> managerProvider;

  public AppModule_ProvidePermissionManagerImplFactory(AppModule module,
      Provider<PermissionManagerImpl> managerProvider) {
    this.module = module;
    this.managerProvider = managerProvider;
  }

  @Override
  public PermissionManager get() {
    // The implementation is fetched on every call, with no caching in this class.
    return providePermissionManagerImpl(module, managerProvider.get());
  }

  public static AppModule_ProvidePermissionManagerImplFactory create(AppModule module,
      Provider<PermissionManagerImpl> managerProvider) {
    return new AppModule_ProvidePermissionManagerImplFactory(module, managerProvider);
  }

  public static PermissionManager providePermissionManagerImpl(AppModule instance,
      PermissionManagerImpl manager) {
    // The result is typed as PermissionManager. A null from the module raises a
    // NullPointerException instead of being injected.
    return Preconditions.checkNotNullFromProvides(instance.providePermissionManagerImpl(manager));
  }
}
