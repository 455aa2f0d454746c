/*
 * Base application class that holds the app-wide dependency component and injects the application
 * into it. The component is built only when first requested, with this application passed in as
 * its context. onCreate injects before calling the platform's onCreate, and the injected flag
 * stops a second injection.
 */
package com.beltevex.weather;

import android.app.Application;

import androidx.annotation.CallSuper;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Base of WeatherApp: builds the singleton component on first use and injects the application
 * once, in onCreate.
 */
public abstract class Hilt_WeatherApp extends Application implements GeneratedComponentManagerHolder {
  private boolean injected = false;

  /**
   * The supplier runs only when the manager first needs the component. ApplicationContextModule is
   * given this application, so application-context bindings resolve to it.
   */
  private final ApplicationComponentManager componentManager = new ApplicationComponentManager(new ComponentSupplier() {
    @Override
    public Object get() {
      return DaggerWeatherApp_HiltComponents_SingletonC.builder()
          .applicationContextModule(new ApplicationContextModule(Hilt_WeatherApp.this))
          .build();
    }
  });

  @Override
  public final ApplicationComponentManager componentManager() {
    return componentManager;
  }

  @Override
  public final Object generatedComponent() {
    return this.componentManager().generatedComponent();
  }

  @CallSuper
  @Override
  public void onCreate() {
    // Injection comes before super.onCreate, so injected fields are ready before anything after
    // this call uses them.
    hiltInternalInject();
    super.onCreate();
  }

  protected void hiltInternalInject() {
    // However often this method runs, the flag lets injection happen at most once per instance.
    if (!injected) {
      injected = true;
      ((WeatherApp_GeneratedInjector) generatedComponent()).injectWeatherApp(UnsafeCasts.<WeatherApp>unsafeCast(this));
    }
  }
}
