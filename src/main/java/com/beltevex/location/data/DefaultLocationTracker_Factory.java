/*
 * Creates DefaultLocationTracker instances from a FusedLocationProviderClient provider and an
 * Application provider. create() and the constructor just keep the providers. get() resolves both
 * on each call, the client first, and passes them to newInstance, which invokes the
 * DefaultLocationTracker constructor.
 */
package com.beltevex.location.data;

import android.app.Application;

import com.google.android.gms.location.FusedLocationProviderClient;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DefaultLocationTracker_Factory implements Factory<DefaultLocationTracker> {
  // Both fields are held as providers, so the location client and the application are fetched only
  // when a tracker is requested, not when this factory is built.
  private final Provider<FusedLocationProviderClient> locationClientProvider;

  private final Provider<Application> applicationProvider;

  public DefaultLocationTracker_Factory(
      Provider<FusedLocationProviderClient> locationClientProvider,
      Provider<Application> applicationProvider) {
    this.locationClientProvider = locationClientProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public DefaultLocationTracker get() {
    // Neither provider is cached here, so each call builds a new tracker from whatever the
    // providers return.
    return newInstance(locationClientProvider.get(), applicationProvider.get());
  }

  public static DefaultLocationTracker_Factory create(
      Provider<FusedLocationProviderClient> locationClientProvider,
      Provider<Application> applicationProvider) {
    return new DefaultLocationTracker_Factory(locationClientProvider, applicationProvider);
  }

  public static DefaultLocationTracker newInstance(FusedLocationProviderClient locationClient,
      Application application) {
    return new DefaultLocationTracker(locationClient, application);
  }
}
