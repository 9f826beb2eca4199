/*
 * Declares the fragment-level component. Its Builder takes the Fragment before build. Once built,
 * the component offers a builder for views attached to the fragment and the factory factory used
 * for fragment view models.
 */
package com.garvazo.common;

import androidx.fragment.app.Fragment;

import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponent;

public abstract class App_HiltComponents$FragmentC implements FragmentComponent, GeneratedComponent {
  /**
   * fragment must be called before build, or the component has no fragment to bind.
   */
  public interface Builder extends FragmentComponentBuilder {
    @Override
    FragmentComponent build();

    @Override
    FragmentComponentBuilder fragment(Fragment fragment);
  }

  /**
   * Views built from this builder sit beneath the fragment component.
   */
  public abstract ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder();

  public abstract DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory();
}
