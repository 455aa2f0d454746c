/*
 * Supplies the WeatherApi binding from the FeatureModule singleton object, passing its result
 * through Dagger's checkNotNullFromProvides so that a null is rejected before it is handed out.
 */
package com.beltevex.feature.weather.di;

import com.beltevex.feature.weather.data.remote.WeatherApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class FeatureModule_ProvidesWeatherApiFactory implements Factory<WeatherApi> {
  @Override
  public WeatherApi get() {
    return providesWeatherApi();
  }

  public static FeatureModule_ProvidesWeatherApiFactory create() {
    // The factory holds no state, so one shared instance, created lazily by InstanceHolder, serves
    // every caller.
    return InstanceHolder.INSTANCE;
  }

  public static WeatherApi providesWeatherApi() {
    return Preconditions.checkNotNullFromProvides(FeatureModule.INSTANCE.providesWeatherApi());
  }

  private static final class InstanceHolder {
    private static final FeatureModule_ProvidesWeatherApiFactory INSTANCE = new FeatureModule_ProvidesWeatherApiFactory();
  }
}
