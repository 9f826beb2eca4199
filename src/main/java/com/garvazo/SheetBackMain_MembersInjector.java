/*
 * Fills the two injectable fields of a SheetBackMain that already exists. injectMembers pulls one
 * value from each provider and passes it to the matching static setter; SheetBackMain_Factory
 * calls those same setters directly when it creates instances itself. The setters write the fields
 * directly, so this class must stay in SheetBackMain's package.
 */
package com.garvazo;

import com.garvazo.common.preferences.Preferences;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SheetBackMain_MembersInjector implements MembersInjector<SheetBackMain> {
  private final Provider<NativeAdManager> nativeAdManagerProvider;

  private final Provider<Preferences> prefsProvider;

  public SheetBackMain_MembersInjector(Provider<NativeAdManager> nativeAdManagerProvider,
      Provider<Preferences> prefsProvider) {
    this.nativeAdManagerProvider = nativeAdManagerProvider;
    this.prefsProvider = prefsProvider;
  }

  public static MembersInjector<SheetBackMain> create(
      Provider<NativeAdManager> nativeAdManagerProvider, Provider<Preferences> prefsProvider) {
    return new SheetBackMain_MembersInjector(nativeAdManagerProvider, prefsProvider);
  }

  @Override
  public void injectMembers(SheetBackMain instance) {
    // Both providers are read again on every call, so a second injectMembers on the same object
    // overwrites both fields.
    injectNativeAdManager(instance, nativeAdManagerProvider.get());
    injectPrefs(instance, prefsProvider.get());
  }

  public static void injectNativeAdManager(SheetBackMain instance,
      NativeAdManager nativeAdManager) {
    instance.nativeAdManager = nativeAdManager;
  }

  public static void injectPrefs(SheetBackMain instance, Preferences prefs) {
    instance.prefs = prefs;
  }
}
