/*
 * Registers WeatherViewModel with Hilt's view-model map. BindsModule binds the injected instance
 * into a ViewModel map under the class's fully qualified name, and KeyModule adds the same name to
 * the key set. Both strings must match each other and the real class name for lookup to succeed.
 */
package com.beltevex.feature.weather.presentation;

import androidx.lifecycle.ViewModel;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class WeatherViewModel_HiltModules {
  private WeatherViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("com.beltevex.feature.weather.presentation.WeatherViewModel")
    public abstract ViewModel binds(WeatherViewModel viewModel);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.beltevex.feature.weather.presentation.WeatherViewModel";
    }
  }
}
