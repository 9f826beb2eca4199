/*
 * Binds the BillingManager interface to a BillingManagerImpl. get resolves an implementation from
 * managerProvider and passes it through the module's provideBillingManager, and the non-null
 * result becomes the binding. This factory caches nothing. Whether repeated gets share one manager
 * depends on managerProvider and on how the component wraps this factory.
 */
package com.garvazo.injection;

import com.garvazo.data.manager.BillingManagerImpl;
import com.garvazo.domain.manager.BillingManager;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideBillingManagerFactory implements Provider<BillingManager> {
  private final AppModule module;

  private final Provider<BillingManagerImpl> managerProvider;

  public AppModule_ProvideBillingManagerFactory(AppModule module,
      Provider<BillingManagerImpl> managerProvider) {
    this.module = module;
    this.managerProvider = managerProvider;
  }

  @Override
  public BillingManager get() {
    return provideBillingManager(module, managerProvider.get());
  }

  public static AppModule_ProvideBillingManagerFactory create(AppModule module,
      Provider<BillingManagerImpl> managerProvider) {
    return new AppModule_ProvideBillingManagerFactory(module, managerProvider);
  }

  public static BillingManager provideBillingManager(AppModule instance,
      BillingManagerImpl manager) {
    return Preconditions.checkNotNullFromProvides(instance.provideBillingManager(manager));
  }
}
