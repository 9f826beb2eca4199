/*
 * Declares the component for views that are attached to an activity; its Builder takes the View
 * before build.
 */
package com.garvazo.common;

import android.view.View;

import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.internal.GeneratedComponent;

public abstract class App_HiltComponents$ViewC implements ViewComponent, GeneratedComponent {
  /**
   * view must be supplied before build.
   */
  public interface Builder extends ViewComponentBuilder {
    @Override
    ViewComponent build();

    @Override
    ViewComponentBuilder view(View view);
  }
}
