/*
 * Declares the component that sits between the singleton component and each activity component. It
 * exposes the ActivityRetainedLifecycle and a builder for the activity component, so activity
 * components are created beneath it. Its Builder takes no inputs.
 */
package com.garvazo.common;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.internal.GeneratedComponent;

public abstract class App_HiltComponents$ActivityRetainedC implements ActivityRetainedComponent,
    ActivityComponentManager.ActivityComponentBuilderEntryPoint,
    HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
    GeneratedComponent {
  @Override
  public abstract ActivityRetainedLifecycle getActivityRetainedLifecycle();

  /**
   * Only build is declared, so nothing has to be supplied before creating this component.
   */
  public interface Builder extends ActivityRetainedComponentBuilder {
    @Override
    ActivityRetainedComponent build();
  }

  /**
   * Each activity component is created from this builder, which makes it a child of this
   * component.
   */
  @Override
  public abstract ActivityComponentBuilder activityComponentBuilder();
}
