/*
 * Supplies the LocationTracker binding by passing the Application from appProvider to
 * CoreLocationModule.INSTANCE.providesLocationTracker, then rejecting a null result with
 * checkNotNullFromProvides. The application is fetched again on every get() call, and no tracker
 * is cached here.
 */
package com.beltevex.location.di;

import android.app.Application;

import com.beltevex.location.domain.LocationTracker;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CoreLocationModule_ProvidesLocationTrackerFactory implements Factory<LocationTracker> {
  private final Provider<Application> appProvider;

  public CoreLocationModule_ProvidesLocationTrackerFactory(Provider<Application> appProvider) {
    this.appProvider = appProvider;
  }

  @Override
  public LocationTracker get() {
    return providesLocationTracker(appProvider.get());
  }

  public static CoreLocationModule_ProvidesLocationTrackerFactory create(
      Provider<Application> appProvider) {
    return new CoreLocationModule_ProvidesLocationTrackerFactory(appProvider);
  }

  // This static entry point works without a factory instance when an Application is already at
  // hand.
  public static LocationTracker providesLocationTracker(Application app) {
    return Preconditions.checkNotNullFromProvides(CoreLocationModule.INSTANCE.providesLocationTracker(app));
  }
}
