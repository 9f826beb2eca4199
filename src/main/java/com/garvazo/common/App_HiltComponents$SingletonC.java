/*
 * Declares the root component of the application. It injects the App object and hands out builders
 * for the activity-retained and service components, so every other component in the hierarchy
 * starts from here. Hilt_App creates it and casts it to App_GeneratedInjector in order to call
 * injectApp.
 */
package com.garvazo.common;

import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.internal.GeneratedComponent;

import java.util.Set;

public abstract class App_HiltComponents$SingletonC implements App_GeneratedInjector,
    HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
    ServiceComponentManager.ServiceComponentBuilderEntryPoint,
    GeneratedComponent {
  public abstract Set<Boolean> getDisableFragmentGetContextFix();

  @Override
  public abstract void injectApp(App app);

  /**
   * Each activity-retained component, and through it each activity component, begins from this
   * builder.
   */
  @Override
  public abstract ActivityRetainedComponentBuilder retainedComponentBuilder();

  /**
   * Service components are built from here, so services share this root's bindings.
   */
  @Override
  public abstract ServiceComponentBuilder serviceComponentBuilder();
}
