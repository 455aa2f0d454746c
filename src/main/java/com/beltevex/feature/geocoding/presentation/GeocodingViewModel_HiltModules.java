/*
 * Registers GeocodingViewModel with Hilt's view model lookup: BindsModule puts it into the
 * @HiltViewModelMap map of ViewModel under its fully qualified class name, and KeyModule adds that
 * same name to the key set.
 */
package com.beltevex.feature.geocoding.presentation;

import androidx.lifecycle.ViewModel;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class GeocodingViewModel_HiltModules {
  private GeocodingViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("com.beltevex.feature.geocoding.presentation.GeocodingViewModel")
    public abstract ViewModel binds(GeocodingViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {

      // Must stay equal to the @StringKey above; both have to follow the class if it is renamed or
      // moved.
      return "com.beltevex.feature.geocoding.presentation.GeocodingViewModel";
    }
  }
}
