/*
 * Builds SheetBackMain objects for the dependency graph. get first constructs one through the
 * no-argument constructor, then fills its ad manager and preferences fields through the static
 * setters of SheetBackMain_MembersInjector. Each get call asks both providers again, so whether
 * instances are shared is left to those providers.
 */
package com.garvazo;

import com.garvazo.common.preferences.Preferences;

import javax.inject.Provider;

public final class SheetBackMain_Factory implements Provider {
  private final Provider<NativeAdManager> nativeAdManagerProvider;

  private final Provider<Preferences> prefsProvider;

  public SheetBackMain_Factory(Provider<NativeAdManager> nativeAdManagerProvider,
      Provider<Preferences> prefsProvider) {
    this.nativeAdManagerProvider = nativeAdManagerProvider;
    this.prefsProvider = prefsProvider;
  }

  @Override
  public SheetBackMain get() {
    // The object must exist before its fields can be assigned, so construction comes first,
    // followed by the ad manager and then the preferences.
    SheetBackMain instance = newInstance();
    SheetBackMain_MembersInjector.injectNativeAdManager(instance, nativeAdManagerProvider.get());
    SheetBackMain_MembersInjector.injectPrefs(instance, prefsProvider.get());
    return instance;
  }

  public static SheetBackMain_Factory create(Provider<NativeAdManager> nativeAdManagerProvider,
      Provider<Preferences> prefsProvider) {
    return new SheetBackMain_Factory(nativeAdManagerProvider, prefsProvider);
  }

  public static SheetBackMain newInstance() {
    return new SheetBackMain();
  }
}
