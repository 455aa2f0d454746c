/*
 * Creates WeatherViewModel instances from six providers: local geocoding, weather data, location
 * tracking, local resources, the dispatcher provider and the saved state handle. The constructor
 * and create() only store the providers. get() reads each one once, in constructor-argument order,
 * and hands the values to newInstance, which calls the WeatherViewModel constructor. Nothing is
 * cached here, so each get() yields a new view model.
 */
package com.beltevex.feature.weather.presentation;

import androidx.lifecycle.SavedStateHandle;

import com.beltevex.core.local.domain.repository.LocalGeocodingRepository;
import com.beltevex.core.local.domain.repository.LocalResourceRepository;
import com.beltevex.feature.common.dispatcher.DispatcherProvider;
import com.beltevex.feature.weather.domain.repository.WeatherRepository;
import com.beltevex.location.domain.LocationTracker;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class WeatherViewModel_Factory implements Factory<WeatherViewModel> {
  // Each field holds a provider rather than a value, so dependencies are looked up only when get()
  // runs, not when the factory is built.
  private final Provider<LocalGeocodingRepository> localGeocodingRepositoryProvider;

  private final Provider<WeatherRepository> weatherRepositoryProvider;

  private final Provider<LocationTracker> locationTrackerProvider;

  private final Provider<LocalResourceRepository> localResourceProvider;

  private final Provider<DispatcherProvider> dispatcherProvider;

  // The saved state handle is fetched per get() call like the others, so each view model receives
  // whatever handle the provider returns at that moment.
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public WeatherViewModel_Factory(
      Provider<LocalGeocodingRepository> localGeocodingRepositoryProvider,
      Provider<WeatherRepository> weatherRepositoryProvider,
      Provider<LocationTracker> locationTrackerProvider,
      Provider<LocalResourceRepository> localResourceProvider,
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.localGeocodingRepositoryProvider = localGeocodingRepositoryProvider;
    this.weatherRepositoryProvider = weatherRepositoryProvider;
    this.locationTrackerProvider = locationTrackerProvider;
    this.localResourceProvider = localResourceProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public WeatherViewModel get() {
    // Arguments are evaluated left to right, so providers with side effects run in this order. A
    // fresh set of dependencies is fetched on every call.
    return newInstance(localGeocodingRepositoryProvider.get(), weatherRepositoryProvider.get(), locationTrackerProvider.get(), localResourceProvider.get(), dispatcherProvider.get(), savedStateHandleProvider.get());
  }

  public static WeatherViewModel_Factory create(
      Provider<LocalGeocodingRepository> localGeocodingRepositoryProvider,
      Provider<WeatherRepository> weatherRepositoryProvider,
      Provider<LocationTracker> locationTrackerProvider,
      Provider<LocalResourceRepository> localResourceProvider,
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new WeatherViewModel_Factory(localGeocodingRepositoryProvider, weatherRepositoryProvider, locationTrackerProvider, localResourceProvider, dispatcherProvider, savedStateHandleProvider);
  }

  // Skips the providers entirely: a caller that already holds all six dependencies gets a view
  // model straight from the constructor.
  public static WeatherViewModel newInstance(LocalGeocodingRepository localGeocodingRepository,
      WeatherRepository weatherRepository, LocationTracker locationTracker,
      LocalResourceRepository localResource, DispatcherProvider dispatcherProvider,
      SavedStateHandle savedStateHandle) {
    return new WeatherViewModel(localGeocodingRepository, weatherRepository, locationTracker, localResource, dispatcherProvider, savedStateHandle);
  }
}
