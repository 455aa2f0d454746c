/*
 * Creates GeocodingRepositoryImpl for Dagger from a GeocodingApi provider; get() fetches the API
 * and passes it to newInstance, which calls the constructor.
 */
package com.beltevex.feature.geocoding.data.repository;

import com.beltevex.feature.geocoding.data.remote.GeocodingApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GeocodingRepositoryImpl_Factory implements Factory<GeocodingRepositoryImpl> {
  private final Provider<GeocodingApi> apiProvider;

  public GeocodingRepositoryImpl_Factory(Provider<GeocodingApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public GeocodingRepositoryImpl get() {
    // Each call yields a new repository; the API object may be shared, depending on how its
    // provider is bound.
    return newInstance(apiProvider.get());
  }

  public static GeocodingRepositoryImpl_Factory create(Provider<GeocodingApi> apiProvider) {
    return new GeocodingRepositoryImpl_Factory(apiProvider);
  }

  public static GeocodingRepositoryImpl newInstance(GeocodingApi api) {
    return new GeocodingRepositoryImpl(api);
  }
}
