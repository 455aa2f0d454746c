/*
 * Builds GeocodingViewModel for Dagger from four dependencies: the local geocoding repository, the
 * remote geocoding repository, the local resource repository and a DispatcherProvider. Each is
 * held as a Provider set once in the constructor; get() resolves all four and passes them to
 * newInstance, which calls the view model constructor. create() is how the component obtains the
 * factory, and newInstance serves callers that already hold the dependencies.
 */
package com.beltevex.feature.geocoding.presentation;

import com.beltevex.core.local.domain.repository.LocalGeocodingRepository;
import com.beltevex.core.local.domain.repository.LocalResourceRepository;
import com.beltevex.feature.common.dispatcher.DispatcherProvider;
import com.beltevex.feature.geocoding.repository.GeocodingRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GeocodingViewModel_Factory implements Factory<GeocodingViewModel> {
  private final Provider<LocalGeocodingRepository> localGeocodingRepositoryProvider;

  private final Provider<GeocodingRepository> geocodingRepositoryProvider;

  private final Provider<LocalResourceRepository> localResourcesProvider;

  private final Provider<DispatcherProvider> dispatcherProvider;

  public GeocodingViewModel_Factory(
      Provider<LocalGeocodingRepository> localGeocodingRepositoryProvider,
      Provider<GeocodingRepository> geocodingRepositoryProvider,
      Provider<LocalResourceRepository> localResourcesProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    this.localGeocodingRepositoryProvider = localGeocodingRepositoryProvider;
    this.geocodingRepositoryProvider = geocodingRepositoryProvider;
    this.localResourcesProvider = localResourcesProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public GeocodingViewModel get() {
    // The four providers are read left to right on every call, so each get() builds a new view
    // model; the argument order must match newInstance and the constructor.
    return newInstance(localGeocodingRepositoryProvider.get(), geocodingRepositoryProvider.get(), localResourcesProvider.get(), dispatcherProvider.get());
  }

  public static GeocodingViewModel_Factory create(
      Provider<LocalGeocodingRepository> localGeocodingRepositoryProvider,
      Provider<GeocodingRepository> geocodingRepositoryProvider,
      Provider<LocalResourceRepository> localResourcesProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    return new GeocodingViewModel_Factory(localGeocodingRepositoryProvider, geocodingRepositoryProvider, localResourcesProvider, dispatcherProvider);
  }

  public static GeocodingViewModel newInstance(
      LocalGeocodingRepository localGeocodingRepository,
      GeocodingRepository geocodingRepository, LocalResourceRepository localResources,
      DispatcherProvider dispatcherProvider) {
    // Arguments are passed straight through in the same order, with no null checks.
    return new GeocodingViewModel(localGeocodingRepository, geocodingRepository, localResources, dispatcherProvider);
  }
}
