/*
 * Builds WeatherRepositoryImpl instances for Dagger. create() and the public constructor only
 * store the two providers, so nothing is resolved when the factory is made; each get() then reads
 * both providers and passes their values to newInstance, which calls the repository constructor
 * directly.
 */
package com.beltevex.feature.weather.data.repository;

import com.beltevex.core.local.domain.repository.LocalResourceRepository;
import com.beltevex.feature.weather.data.remote.WeatherApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WeatherRepositoryImpl_Factory implements Factory<WeatherRepositoryImpl> {
  private final Provider<WeatherApi> apiProvider;

  private final Provider<LocalResourceRepository> localResourceProvider;

  public WeatherRepositoryImpl_Factory(Provider<WeatherApi> apiProvider,
      Provider<LocalResourceRepository> localResourceProvider) {
    this.apiProvider = apiProvider;
    this.localResourceProvider = localResourceProvider;
  }

  @Override
  public WeatherRepositoryImpl get() {
    // Both providers are asked again on every call, so each get() builds a new repository unless
    // the providers themselves cache their values.
    return newInstance(apiProvider.get(), localResourceProvider.get());
  }

  public static WeatherRepositoryImpl_Factory create(Provider<WeatherApi> apiProvider,
      Provider<LocalResourceRepository> localResourceProvider) {
    return new WeatherRepositoryImpl_Factory(apiProvider, localResourceProvider);
  }

  public static WeatherRepositoryImpl newInstance(WeatherApi api,
      LocalResourceRepository localResource) {
    return new WeatherRepositoryImpl(api, localResource);
  }
}
