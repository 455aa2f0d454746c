/*
 * Exposes FeatureModule's input-free providesGeocodingApi as a Dagger Factory, with create()
 * returning one lazily held shared factory.
 */
package com.beltevex.feature.geocoding.di;

import com.beltevex.feature.geocoding.data.remote.GeocodingApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FeatureModule_ProvidesGeocodingApiFactory implements Factory<GeocodingApi> {
  @Override
  public GeocodingApi get() {
    return providesGeocodingApi();
  }

  public static FeatureModule_ProvidesGeocodingApiFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static GeocodingApi providesGeocodingApi() {
    // A null GeocodingApi from the module makes checkNotNullFromProvides throw
    // NullPointerException at injection, instead of passing null on to the repository.
    return Preconditions.checkNotNullFromProvides(FeatureModule.INSTANCE.providesGeocodingApi());
  }

  private static final class InstanceHolder {
    private static final FeatureModule_ProvidesGeocodingApiFactory INSTANCE = new FeatureModule_ProvidesGeocodingApiFactory();
  }
}
