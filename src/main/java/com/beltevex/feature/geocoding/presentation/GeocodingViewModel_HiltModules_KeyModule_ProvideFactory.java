/*
 * Wraps KeyModule.provide() as a Dagger Factory<String> returning GeocodingViewModel's key;
 * create() returns one shared factory held lazily in InstanceHolder.
 */
package com.beltevex.feature.geocoding.presentation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GeocodingViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static GeocodingViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // The module returns a string literal, so checkNotNullFromProvides always passes here.
    return Preconditions.checkNotNullFromProvides(GeocodingViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final GeocodingViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new GeocodingViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
