/*
 * Declares the single method that injects a WeatherApp instance.
 */
package com.beltevex.weather;

public interface WeatherApp_GeneratedInjector {
  void injectWeatherApp(WeatherApp weatherApp);
}
