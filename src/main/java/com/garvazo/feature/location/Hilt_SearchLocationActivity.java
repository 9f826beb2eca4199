/*
 * Injection for the activity starts from a listener registered in the constructor. That listener
 * calls inject(), which casts the component returned by generatedComponent() to the activity's
 * injector. The component comes from an ActivityComponentManager created on demand by
 * componentManager(). Double-checked locking on componentManagerLock keeps that manager unique,
 * and the injected flag keeps injection from repeating.
 */
package com.garvazo.feature.location;

import android.content.Context;
import android.view.LayoutInflater;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.garvazo.base.BindingActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import kotlin.jvm.functions.Function1;

/**
 * Base of SearchLocationActivity: injects it through the activity component once its context is available
 * (at the start of onCreate), and gives Hilt's view-model factory as the default one.
 */
public abstract class Hilt_SearchLocationActivity<VB extends ViewBinding> extends BindingActivity<VB> implements GeneratedComponentManagerHolder {
  /**
   * Volatile pairs with the lock below, so readers that skip the lock still see a fully
   * constructed manager.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  /**
   * Calls the binding base with the inflate function and then registers the injection listener,
   * which has to exist before onCreate dispatches context availability.
   */
  Hilt_SearchLocationActivity(Function1<? super LayoutInflater, ? extends VB> inflate) {
    super(inflate);
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @Override
  public final Object generatedComponent() {
    return this.componentManager().generatedComponent();
  }

  protected ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public final ActivityComponentManager componentManager() {
    // The first check avoids taking the lock once the manager exists, and the second check inside
    // the lock prevents a second manager when two threads race.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  protected void inject() {
    if (!injected) {
      // The flag flips before injection, so any later call, including a direct one from a
      // subclass, returns without injecting.
      injected = true;
      ((SearchLocationActivity_GeneratedInjector) this.generatedComponent()).injectSearchLocationActivity(UnsafeCasts.<SearchLocationActivity>unsafeCast(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
