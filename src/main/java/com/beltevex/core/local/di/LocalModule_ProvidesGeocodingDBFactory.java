/*
 * Exposes LocalModule's providesGeocodingDB as a Dagger Factory: get() takes the Application from
 * its provider and asks the module's shared INSTANCE to build the GeocodingDB.
 */
package com.beltevex.core.local.di;

import android.app.Application;

import com.beltevex.core.local.data.db.GeocodingDB;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LocalModule_ProvidesGeocodingDBFactory implements Factory<GeocodingDB> {
  private final Provider<Application> applicationProvider;

  public LocalModule_ProvidesGeocodingDBFactory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public GeocodingDB get() {
    return providesGeocodingDB(applicationProvider.get());
  }

  public static LocalModule_ProvidesGeocodingDBFactory create(
      Provider<Application> applicationProvider) {
    return new LocalModule_ProvidesGeocodingDBFactory(applicationProvider);
  }

  public static GeocodingDB providesGeocodingDB(Application application) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null, so a
    // missing database fails at injection, not at first use.
    return Preconditions.checkNotNullFromProvides(LocalModule.INSTANCE.providesGeocodingDB(application));
  }
}
