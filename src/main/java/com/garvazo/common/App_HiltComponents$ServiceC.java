/*
 * Declares the service-level component. It fills the fields of FirebaseFCMService through its
 * single inject method and is built after the Service is passed to its Builder.
 */
package com.garvazo.common;

import android.app.Service;

import com.garvazo.service.FirebaseFCMService;
import com.garvazo.service.FirebaseFCMService_GeneratedInjector;

import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.internal.GeneratedComponent;

public abstract class App_HiltComponents$ServiceC implements FirebaseFCMService_GeneratedInjector,
    ServiceComponent,
    GeneratedComponent {
  @Override
  public abstract void injectFirebaseFCMService(FirebaseFCMService service);

  /**
   * service must be supplied before build; the built ServiceComponent is cast to
   * FirebaseFCMService_GeneratedInjector to reach the inject method.
   */
  public interface Builder extends ServiceComponentBuilder {
    @Override
    ServiceComponent build();

    @Override
    ServiceComponentBuilder service(Service service);
  }
}
