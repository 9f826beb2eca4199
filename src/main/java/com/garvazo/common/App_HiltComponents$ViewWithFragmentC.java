/*
 * Declares the component for views that are attached to a fragment; its Builder takes the View
 * before build.
 */
package com.garvazo.common;

import android.view.View;

import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.internal.GeneratedComponent;

public abstract class App_HiltComponents$ViewWithFragmentC implements ViewWithFragmentComponent, GeneratedComponent {
  /**
   * view must be supplied before build; the component is obtained from the fragment component's
   * builder method.
   */
  public interface Builder extends ViewWithFragmentComponentBuilder {
    @Override
    ViewWithFragmentComponent build();

    @Override
    ViewWithFragmentComponentBuilder view(View view);
  }
}
