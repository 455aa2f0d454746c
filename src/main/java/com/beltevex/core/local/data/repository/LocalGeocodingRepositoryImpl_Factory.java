/*
 * Builds LocalGeocodingRepositoryImpl for Dagger from a GeocodingDB provider and a
 * LocalResourceRepository provider held in fields. Each get() pulls one value from each provider
 * and hands them to newInstance, which calls the constructor with the database first.
 */
package com.beltevex.core.local.data.repository;

import com.beltevex.core.local.data.db.GeocodingDB;
import com.beltevex.core.local.domain.repository.LocalResourceRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LocalGeocodingRepositoryImpl_Factory implements Factory<LocalGeocodingRepositoryImpl> {
  private final Provider<GeocodingDB> geocodingDBProvider;

  private final Provider<LocalResourceRepository> localResourceProvider;

  public LocalGeocodingRepositoryImpl_Factory(Provider<GeocodingDB> geocodingDBProvider,
      Provider<LocalResourceRepository> localResourceProvider) {
    this.geocodingDBProvider = geocodingDBProvider;
    this.localResourceProvider = localResourceProvider;
  }

  @Override
  public LocalGeocodingRepositoryImpl get() {
    // Both providers are queried on every call, so any reuse of the database or resources comes
    // from how those providers are bound.
    return newInstance(geocodingDBProvider.get(), localResourceProvider.get());
  }

  public static LocalGeocodingRepositoryImpl_Factory create(
      Provider<GeocodingDB> geocodingDBProvider,
      Provider<LocalResourceRepository> localResourceProvider) {
    return new LocalGeocodingRepositoryImpl_Factory(geocodingDBProvider, localResourceProvider);
  }

  public static LocalGeocodingRepositoryImpl newInstance(GeocodingDB geocodingDB,
      LocalResourceRepository localResource) {
    return new LocalGeocodingRepositoryImpl(geocodingDB, localResource);
  }
}
