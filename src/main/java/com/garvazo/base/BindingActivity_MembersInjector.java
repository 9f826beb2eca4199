/*
 * Sets the preferences field on any BindingActivity, whatever its ViewBinding type argument.
 * injectMembers fetches the value from the provider and delegates to the static setter, which
 * assigns the field directly and so relies on sharing BindingActivity's package.
 */
package com.garvazo.base;

import androidx.viewbinding.ViewBinding;

import com.garvazo.common.preferences.Preferences;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BindingActivity_MembersInjector<VB extends ViewBinding> implements MembersInjector<BindingActivity<VB>> {
  private final Provider<Preferences> prefsProvider;

  public BindingActivity_MembersInjector(Provider<Preferences> prefsProvider) {
    this.prefsProvider = prefsProvider;
  }

  public static <VB extends ViewBinding> MembersInjector<BindingActivity<VB>> create(
      Provider<Preferences> prefsProvider) {
    return new BindingActivity_MembersInjector<VB>(prefsProvider);
  }

  @Override
  public void injectMembers(BindingActivity<VB> instance) {
    injectPrefs(instance, prefsProvider.get());
  }

  /**
   * VB only carries the activity's binding type through the signature; the setter never uses it.
   */
  public static <VB extends ViewBinding> void injectPrefs(BindingActivity<VB> instance,
      Preferences prefs) {
    instance.prefs = prefs;
  }
}
