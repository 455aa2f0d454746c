/*
 * Builds MapViewModel instances for Dagger. The constructor stores four providers, and each get()
 * call pulls one value from every provider and passes them to newInstance, which calls the
 * MapViewModel constructor. The static create and newInstance methods let callers build the
 * factory, or the view model itself, without going through get().
 */
package com.beltevex.maps.presentation;

import com.beltevex.core.local.domain.repository.LocalGeocodingRepository;
import com.beltevex.core.local.domain.repository.LocalResourceRepository;
import com.beltevex.feature.common.dispatcher.DispatcherProvider;
import com.beltevex.location.domain.LocationTracker;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MapViewModel_Factory implements Factory<MapViewModel> {
  /**
   * Providers are held rather than resolved values, so dependencies are looked up on every get()
   * call instead of once at construction.
   */
  private final Provider<LocationTracker> locationTrackerProvider;

  private final Provider<LocalGeocodingRepository> localGeocodingRepositoryProvider;

  private final Provider<LocalResourceRepository> localResourcesProvider;

  private final Provider<DispatcherProvider> dispatcherProvider;

  public MapViewModel_Factory(Provider<LocationTracker> locationTrackerProvider,
      Provider<LocalGeocodingRepository> localGeocodingRepositoryProvider,
      Provider<LocalResourceRepository> localResourcesProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    this.locationTrackerProvider = locationTrackerProvider;
    this.localGeocodingRepositoryProvider = localGeocodingRepositoryProvider;
    this.localResourcesProvider = localResourcesProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public MapViewModel get() {
    // Providers are called in the constructor's argument order. Whether each one returns a shared
    // or a new object depends on its own binding, not on this factory.
    return newInstance(locationTrackerProvider.get(), localGeocodingRepositoryProvider.get(), localResourcesProvider.get(), dispatcherProvider.get());
  }

  public static MapViewModel_Factory create(
      Provider<LocationTracker> locationTrackerProvider,
      Provider<LocalGeocodingRepository> localGeocodingRepositoryProvider,
      Provider<LocalResourceRepository> localResourcesProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    return new MapViewModel_Factory(locationTrackerProvider, localGeocodingRepositoryProvider, localResourcesProvider, dispatcherProvider);
  }

  public static MapViewModel newInstance(LocationTracker locationTracker,
      LocalGeocodingRepository localGeocodingRepository, LocalResourceRepository localResources,
      DispatcherProvider dispatcher) {
    return new MapViewModel(locationTracker, localGeocodingRepository, localResources, dispatcher);
  }
}
