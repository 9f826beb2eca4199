/*
 * Declares the view-model component. Its Builder needs the view model's SavedStateHandle and
 * ViewModelLifecycle before build. The built component exposes a map from String keys to
 * view-model providers, which the Hilt view-model factory reads.
 */
package com.garvazo.common;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.internal.GeneratedComponent;

import java.util.Map;

import javax.inject.Provider;

public abstract class App_HiltComponents$ViewModelC implements ViewModelComponent, HiltViewModelFactory.ViewModelFactoriesEntryPoint, GeneratedComponent {
  /**
   * savedStateHandle and viewModelLifecycle must both be set before build.
   */
  public interface Builder extends ViewModelComponentBuilder {
    @Override
    ViewModelComponent build();

    @Override
    ViewModelComponentBuilder savedStateHandle(SavedStateHandle handle);

    @Override
    ViewModelComponentBuilder viewModelLifecycle(ViewModelLifecycle lifecycle);
  }

  /**
   * Each entry is a provider, so a view model is only created when its entry's get is called.
   */
  @Override
  public abstract Map<String, Provider<ViewModel>> getHiltViewModelMap();
}
